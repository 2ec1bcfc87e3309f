/*
 * Immutable pair of an optional EncryptionType and an optional key id string, built through
 * Builder via the companion invoke. The private constructor reads both builder fields once, so the
 * Builder can be changed afterwards without touching objects already built. toString prints both
 * fields, the key id included, as ServerSideEncryption(encryptionType=..., kmsMasterKeyId=...).
 */
package aws.sdk.kotlin.services.macie2.model

class ServerSideEncryption private constructor(builder: Builder) {
    val encryptionType: aws.sdk.kotlin.services.macie2.model.EncryptionType? = builder.encryptionType

    val kmsMasterKeyId: kotlin.String? = builder.kmsMasterKeyId

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.macie2.model.ServerSideEncryption = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ServerSideEncryption(")
        append("encryptionType=$encryptionType,")
        append("kmsMasterKeyId=$kmsMasterKeyId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = encryptionType?.hashCode() ?: 0
        // The encryption type's hash is multiplied by 31 before the key id's hash is added, so the
        // two fields do not contribute symmetrically.
        result = 31 * result + (kmsMasterKeyId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ServerSideEncryption

        if (encryptionType != other.encryptionType) return false
        if (kmsMasterKeyId != other.kmsMasterKeyId) return false

        return true
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder {
        var encryptionType: aws.sdk.kotlin.services.macie2.model.EncryptionType? = null

        var kmsMasterKeyId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ServerSideEncryption = ServerSideEncryption(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}

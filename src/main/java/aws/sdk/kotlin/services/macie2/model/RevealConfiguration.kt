/*
 * Holds an optional KMS key id and an optional reveal status, filled through a Builder block
 * passed to the companion invoke. Both properties take part, in the same order, in toString,
 * equality and hashing.
 */
package aws.sdk.kotlin.services.macie2.model

class RevealConfiguration private constructor(builder: Builder) {
    val kmsKeyId: kotlin.String? = builder.kmsKeyId

    /**
     * RevealStatus values come only from SdkUnknown, a data class, so equality here reduces to
     * comparing the wrapped strings.
     */
    val status: aws.sdk.kotlin.services.macie2.model.RevealStatus? = builder.status

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.macie2.model.RevealConfiguration = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("RevealConfiguration(")
        append("kmsKeyId=$kmsKeyId,")
        append("status=$status")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = kmsKeyId?.hashCode() ?: 0
        // Example: with kmsKeyId hash k and status null, the result is 31k + 0 = 31k. With both
        // null it is 0.
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RevealConfiguration

        if (kmsKeyId != other.kmsKeyId) return false
        if (status != other.status) return false

        return true
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder {
        var kmsKeyId: kotlin.String? = null

        var status: aws.sdk.kotlin.services.macie2.model.RevealStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RevealConfiguration = RevealConfiguration(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}

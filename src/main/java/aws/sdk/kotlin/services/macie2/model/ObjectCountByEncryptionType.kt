/*
 * Carries five optional Long object counts, one for each encryption kind: customer managed, KMS
 * managed, S3 managed, unencrypted and unknown. They are set in a block run by the inline
 * companion invoke and read once by the private constructor. They are then compared, hashed and
 * printed in that same order, and each count is stored as given.
 */
package aws.sdk.kotlin.services.macie2.model

class ObjectCountByEncryptionType private constructor(builder: Builder) {
    val customerManaged: kotlin.Long? = builder.customerManaged

    val kmsManaged: kotlin.Long? = builder.kmsManaged

    val s3Managed: kotlin.Long? = builder.s3Managed

    val unencrypted: kotlin.Long? = builder.unencrypted

    val unknown: kotlin.Long? = builder.unknown

    companion object {
        /**
         * Because this function is public and inline, its body is copied into callers, so the
         * internal constructor and build must be marked PublishedApi.
         */
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.macie2.model.ObjectCountByEncryptionType = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ObjectCountByEncryptionType(")
        append("customerManaged=$customerManaged,")
        append("kmsManaged=$kmsManaged,")
        append("s3Managed=$s3Managed,")
        append("unencrypted=$unencrypted,")
        append("unknown=$unknown")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A Long hashes as its two 32-bit halves XORed, so small counts hash to themselves.
        // Setting only unknown = 5 gives 5, and setting only unencrypted = 5 gives 31 * 5 = 155.
        var result = customerManaged?.hashCode() ?: 0
        result = 31 * result + (kmsManaged?.hashCode() ?: 0)
        result = 31 * result + (s3Managed?.hashCode() ?: 0)
        result = 31 * result + (unencrypted?.hashCode() ?: 0)
        result = 31 * result + (unknown?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ObjectCountByEncryptionType

        // Null and 0 differ here: an unset count does not equal a count of 0, though both add the
        // same amount to the hash.
        if (customerManaged != other.customerManaged) return false
        if (kmsManaged != other.kmsManaged) return false
        if (s3Managed != other.s3Managed) return false
        if (unencrypted != other.unencrypted) return false
        if (unknown != other.unknown) return false

        return true
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder {
        var customerManaged: kotlin.Long? = null

        var kmsManaged: kotlin.Long? = null

        var s3Managed: kotlin.Long? = null

        var unencrypted: kotlin.Long? = null

        var unknown: kotlin.Long? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ObjectCountByEncryptionType = ObjectCountByEncryptionType(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}

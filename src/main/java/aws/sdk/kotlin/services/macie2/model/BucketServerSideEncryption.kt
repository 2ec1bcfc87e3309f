package aws.sdk.kotlin.services.macie2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Provides information about the default server-side encryption settings for an S3 bucket.
 */
public class BucketServerSideEncryption private constructor(builder: Builder) {
    /**
     * The Amazon Resource Name (ARN) or unique identifier (key ID) for the KMS key that's used by default to encrypt
     * objects that are added to the bucket.
     */
    public val kmsMasterKeyId: kotlin.String? = builder.kmsMasterKeyId

    /**
     * The type of server-side encryption that's used by default when storing objects in the bucket.
     */
    public val type: aws.sdk.kotlin.services.macie2.model.Type? = builder.type

    public companion object {
        /**
         * Builder for [BucketServerSideEncryption]
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): BucketServerSideEncryption {
            return Builder().apply(block).build()
        }
    }

    override fun toString(): kotlin.String = buildString {
        append("BucketServerSideEncryption(")
        append("kmsMasterKeyId=$kmsMasterKeyId,")
        append("type=$type")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // With both fields null the hash is 0. The kmsMasterKeyId hash is multiplied by 31 before
        // the type hash is added, so swapping the field order would change the result.
        var result = kmsMasterKeyId?.hashCode() ?: 0
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as BucketServerSideEncryption

        // String comparison is exact and case-sensitive, so a key ARN and the bare key ID for the
        // same key compare unequal.
        if (kmsMasterKeyId != other.kmsMasterKeyId) return false
        if (type != other.type) return false

        return true
    }

    /**
     * Fields not set in the block keep this instance's values. Setting one to null in the block
     * clears it.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): BucketServerSideEncryption {
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    @SdkDsl
    public class Builder {
        public var kmsMasterKeyId: kotlin.String? = null
        public var type: aws.sdk.kotlin.services.macie2.model.Type? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: BucketServerSideEncryption) : this() {
            this.kmsMasterKeyId = x.kmsMasterKeyId
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): BucketServerSideEncryption = BucketServerSideEncryption(this)

        internal fun correctErrors(): Builder = this
    }
}

package aws.sdk.kotlin.services.macie2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Provides information about whether an S3 bucket has a bucket policy that makes the bucket publicly accessible.
 */
public class BucketPolicy private constructor(builder: Builder) {
    /**
     * Specifies whether the bucket policy for the bucket allows or denies public read access.
     */
    public val allowsPublicReadAccess: kotlin.Boolean? = builder.allowsPublicReadAccess

    /**
     * Specifies whether the bucket policy for the bucket allows or denies public write access.
     */
    public val allowsPublicWriteAccess: kotlin.Boolean? = builder.allowsPublicWriteAccess

    public companion object {
        /**
         * Builder for [BucketPolicy]
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): BucketPolicy {
            return Builder().apply(block).build()
        }
    }

    override fun toString(): kotlin.String = buildString {
        append("BucketPolicy(")
        append("allowsPublicReadAccess=$allowsPublicReadAccess,")
        append("allowsPublicWriteAccess=$allowsPublicWriteAccess")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Null fields hash as 0, and the running result is multiplied by 31 before each next field
        // is added. With read = true (hash 1231) and write null, the result is 31 * 1231 = 38161.
        var result = allowsPublicReadAccess?.hashCode() ?: 0
        result = 31 * result + (allowsPublicWriteAccess?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // The runtime class must match exactly, so only another BucketPolicy can compare equal.
        // Two instances with both flags null are equal.
        if (other == null || this::class != other::class) return false

        other as BucketPolicy

        if (allowsPublicReadAccess != other.allowsPublicReadAccess) return false
        if (allowsPublicWriteAccess != other.allowsPublicWriteAccess) return false

        return true
    }

    /**
     * Starts from a builder holding this instance's values, so fields the block leaves untouched
     * keep them. The original instance is not modified.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): BucketPolicy {
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    @SdkDsl
    public class Builder {
        public var allowsPublicReadAccess: kotlin.Boolean? = null
        public var allowsPublicWriteAccess: kotlin.Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: BucketPolicy) : this() {
            this.allowsPublicReadAccess = x.allowsPublicReadAccess
            this.allowsPublicWriteAccess = x.allowsPublicWriteAccess
        }

        @PublishedApi
        internal fun build(): BucketPolicy = BucketPolicy(this)

        internal fun correctErrors(): Builder = this
    }
}

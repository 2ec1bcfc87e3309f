package aws.sdk.kotlin.services.macie2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Specifies criteria for sorting the results of a request for information about S3 buckets.
 */
public class BucketSortCriteria private constructor(builder: Builder) {
    /**
     * The name of the bucket property to sort the results by.
     */
    public val attributeName: kotlin.String? = builder.attributeName

    /**
     * The sort order to apply to the results, based on the value specified by the attributeName property.
     */
    public val orderBy: aws.sdk.kotlin.services.macie2.model.OrderBy? = builder.orderBy

    public companion object {
        /**
         * Builder for [BucketSortCriteria]
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): BucketSortCriteria {
            // The block runs on a new builder before build, so properties it does not set remain
            // null.
            return Builder().apply(block).build()
        }
    }

    override fun toString(): kotlin.String = buildString {
        append("BucketSortCriteria(")
        append("attributeName=$attributeName,")
        append("orderBy=$orderBy")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = attributeName?.hashCode() ?: 0
        result = 31 * result + (orderBy?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as BucketSortCriteria

        // attributeName is compared as plain text, so names that differ only in case make unequal
        // criteria.
        if (attributeName != other.attributeName) return false
        if (orderBy != other.orderBy) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): BucketSortCriteria {
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Both fields start null, and build performs no check, so criteria with neither field set
         * can still be built.
         */
        public var attributeName: kotlin.String? = null
        public var orderBy: aws.sdk.kotlin.services.macie2.model.OrderBy? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: BucketSortCriteria) : this() {
            this.attributeName = x.attributeName
            this.orderBy = x.orderBy
        }

        @PublishedApi
        internal fun build(): BucketSortCriteria = BucketSortCriteria(this)

        /**
         * Returns this builder unchanged. No missing or invalid field is filled in or rejected
         * here.
         */
        internal fun correctErrors(): Builder = this
    }
}

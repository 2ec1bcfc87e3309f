/*
 * Holds an optional list of bucket names, set on a Builder inside the companion invoke block. The
 * list reference passes from builder to instance unchanged, and equality and hashing follow List
 * rules on it.
 */
package aws.sdk.kotlin.services.macie2.model

class S3ClassificationScopeExclusion private constructor(builder: Builder) {
    val bucketNames: kotlin.collections.List<kotlin.String>? = builder.bucketNames

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.macie2.model.S3ClassificationScopeExclusion = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("S3ClassificationScopeExclusion(")
        append("bucketNames=$bucketNames")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null list hashes to 0 and an empty list to 1. These two cases also differ under
        // equals, and two lists with the same names in a different order differ as well.
        var result = bucketNames?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as S3ClassificationScopeExclusion

        if (bucketNames != other.bucketNames) return false

        return true
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder {
        var bucketNames: kotlin.collections.List<kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): S3ClassificationScopeExclusion = S3ClassificationScopeExclusion(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}

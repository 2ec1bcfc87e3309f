/*
 * Holds two optional criteria blocks for a job, one for excludes and one for includes. Built
 * through the companion invoke, which runs the caller's block on a new Builder before build. Both
 * blocks take part in toString, equality and hashing, excludes first.
 */
package aws.sdk.kotlin.services.macie2.model

class S3BucketCriteriaForJob private constructor(builder: Builder) {
    val excludes: aws.sdk.kotlin.services.macie2.model.CriteriaBlockForJob? = builder.excludes

    val includes: aws.sdk.kotlin.services.macie2.model.CriteriaBlockForJob? = builder.includes

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.macie2.model.S3BucketCriteriaForJob = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("S3BucketCriteriaForJob(")
        append("excludes=$excludes,")
        append("includes=$includes")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // With excludes null and includes hash i, the result is 31 * 0 + i = i. Swapping which
        // block is set gives 31 times that block's hash instead.
        var result = excludes?.hashCode() ?: 0
        result = 31 * result + (includes?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as S3BucketCriteriaForJob

        // A null block and a set block always differ, even if the set block itself has no content.
        if (excludes != other.excludes) return false
        if (includes != other.includes) return false

        return true
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder {
        var excludes: aws.sdk.kotlin.services.macie2.model.CriteriaBlockForJob? = null

        var includes: aws.sdk.kotlin.services.macie2.model.CriteriaBlockForJob? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): S3BucketCriteriaForJob = S3BucketCriteriaForJob(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}

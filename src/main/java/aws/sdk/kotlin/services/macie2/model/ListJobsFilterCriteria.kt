/*
 * Groups two optional lists of ListJobsFilterTerm, excludes and includes, which are set through
 * the Builder and captured by reference at build. Equality and hashing use each list's own
 * order-sensitive equals and hashCode, taking excludes first.
 */
package aws.sdk.kotlin.services.macie2.model

class ListJobsFilterCriteria private constructor(builder: Builder) {
    val excludes: kotlin.collections.List<aws.sdk.kotlin.services.macie2.model.ListJobsFilterTerm>? = builder.excludes

    val includes: kotlin.collections.List<aws.sdk.kotlin.services.macie2.model.ListJobsFilterTerm>? = builder.includes

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.macie2.model.ListJobsFilterCriteria = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListJobsFilterCriteria(")
        append("excludes=$excludes,")
        append("includes=$includes")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Null lists count as 0 and empty lists as 1. So excludes empty with includes null gives
        // 31 * 1 + 0 = 31.
        var result = excludes?.hashCode() ?: 0
        result = 31 * result + (includes?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListJobsFilterCriteria

        // The same terms in a different order make the lists unequal, and so the criteria too.
        if (excludes != other.excludes) return false
        if (includes != other.includes) return false

        return true
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder {
        var excludes: kotlin.collections.List<aws.sdk.kotlin.services.macie2.model.ListJobsFilterTerm>? = null

        var includes: kotlin.collections.List<aws.sdk.kotlin.services.macie2.model.ListJobsFilterTerm>? = null

        @PublishedApi
        internal constructor()

        /**
         * Reads the builder's fields once. Reassigning them afterwards does not change the built
         * criteria.
         */
        @PublishedApi
        internal fun build(): ListJobsFilterCriteria = ListJobsFilterCriteria(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}

/*
 * Pairs an optional comparator with an optional list of tag key-value pairs, filled through a
 * Builder block given to the companion invoke. toString, hashCode and equals cover both,
 * comparator first.
 */
package aws.sdk.kotlin.services.macie2.model

class SearchResourcesTagCriterion private constructor(builder: Builder) {
    /**
     * The comparator only ever comes from SdkUnknown via fromValue, so comparing two criteria
     * compares the wrapped strings.
     */
    val comparator: aws.sdk.kotlin.services.macie2.model.SearchResourcesComparator? = builder.comparator

    val tagValues: kotlin.collections.List<aws.sdk.kotlin.services.macie2.model.SearchResourcesTagCriterionPair>? = builder.tagValues

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.macie2.model.SearchResourcesTagCriterion = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("SearchResourcesTagCriterion(")
        append("comparator=$comparator,")
        append("tagValues=$tagValues")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = comparator?.hashCode() ?: 0
        // Example: comparator null and an empty tagValues list give 31 * 0 + 1 = 1. A null
        // tagValues gives 0, so those two cases hash and compare differently.
        result = 31 * result + (tagValues?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SearchResourcesTagCriterion

        if (comparator != other.comparator) return false
        if (tagValues != other.tagValues) return false

        return true
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder {
        var comparator: aws.sdk.kotlin.services.macie2.model.SearchResourcesComparator? = null

        var tagValues: kotlin.collections.List<aws.sdk.kotlin.services.macie2.model.SearchResourcesTagCriterionPair>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SearchResourcesTagCriterion = SearchResourcesTagCriterion(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}

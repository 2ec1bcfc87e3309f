/*
 * Filter for usage statistics made of a comparator, a key and a list of string values. The
 * comparator and key are sealed types whose fromValue wraps any string in SdkUnknown, so they
 * compare by the wrapped text. Each part is optional, and build leaves unset parts null.
 */
package aws.sdk.kotlin.services.macie2.model

class UsageStatisticsFilter private constructor(builder: Builder) {
    val comparator: aws.sdk.kotlin.services.macie2.model.UsageStatisticsFilterComparator? = builder.comparator

    val key: aws.sdk.kotlin.services.macie2.model.UsageStatisticsFilterKey? = builder.key

    /**
     * Lists compare element by element in order, so ["a","b"] and ["b","a"] make different
     * filters.
     */
    val values: kotlin.collections.List<kotlin.String>? = builder.values

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.macie2.model.UsageStatisticsFilter = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("UsageStatisticsFilter(")
        append("comparator=$comparator,")
        append("key=$key,")
        append("values=$values")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = comparator?.hashCode() ?: 0
        result = 31 * result + (key?.hashCode() ?: 0)
        // With comparator and key null and values empty, the result is 31*(31*0 + 0) + 1 = 1,
        // since an empty list hashes to 1.
        result = 31 * result + (values?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UsageStatisticsFilter

        if (comparator != other.comparator) return false
        if (key != other.key) return false
        if (values != other.values) return false

        return true
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder {
        var comparator: aws.sdk.kotlin.services.macie2.model.UsageStatisticsFilterComparator? = null

        var key: aws.sdk.kotlin.services.macie2.model.UsageStatisticsFilterKey? = null

        var values: kotlin.collections.List<kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UsageStatisticsFilter = UsageStatisticsFilter(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}

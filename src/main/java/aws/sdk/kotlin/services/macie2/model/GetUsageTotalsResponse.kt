/*
 * Holds an optional timeRange and an optional list of usage totals. It is built once through the
 * companion invoke and a Builder. toString, hashCode and equals cover both properties in the same
 * order.
 */
package aws.sdk.kotlin.services.macie2.model

class GetUsageTotalsResponse private constructor(builder: Builder) {
    /**
     * This property has type TimeRange, while GetUsageTotalsRequest takes a String timeRange.
     */
    val timeRange: aws.sdk.kotlin.services.macie2.model.TimeRange? = builder.timeRange

    val usageTotals: kotlin.collections.List<aws.sdk.kotlin.services.macie2.model.UsageTotal>? = builder.usageTotals

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.macie2.model.GetUsageTotalsResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GetUsageTotalsResponse(")
        append("timeRange=$timeRange,")
        append("usageTotals=$usageTotals")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = timeRange?.hashCode() ?: 0
        // The list's hash depends on its elements and their order. Reordering usageTotals
        // therefore usually changes this object's hash.
        result = 31 * result + (usageTotals?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetUsageTotalsResponse

        if (timeRange != other.timeRange) return false
        if (usageTotals != other.usageTotals) return false

        return true
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder {
        var timeRange: aws.sdk.kotlin.services.macie2.model.TimeRange? = null

        var usageTotals: kotlin.collections.List<aws.sdk.kotlin.services.macie2.model.UsageTotal>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetUsageTotalsResponse = GetUsageTotalsResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}

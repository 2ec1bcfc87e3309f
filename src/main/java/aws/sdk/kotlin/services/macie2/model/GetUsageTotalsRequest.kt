/*
 * Holds one optional timeRange string. It is built through the companion invoke and read only
 * afterwards. Equality, hashing and text output depend only on that string.
 */
package aws.sdk.kotlin.services.macie2.model

class GetUsageTotalsRequest private constructor(builder: Builder) {
    /**
     * Here timeRange is a plain String. By contrast, GetUsageTotalsResponse types its timeRange as
     * TimeRange.
     */
    val timeRange: kotlin.String? = builder.timeRange

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.macie2.model.GetUsageTotalsRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GetUsageTotalsRequest(")
        append("timeRange=$timeRange")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // The hash is timeRange's string hash, or 0 when timeRange is null.
        var result = timeRange?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetUsageTotalsRequest

        if (timeRange != other.timeRange) return false

        return true
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder {
        var timeRange: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetUsageTotalsRequest = GetUsageTotalsRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}

/*
 * Usage total made of a currency, an estimated cost and a usage type, each optional. The Builder
 * collects them inside the companion invoke block, and build fixes them in read-only properties.
 * toString, hashCode and equals all use the three fields.
 */
package aws.sdk.kotlin.services.macie2.model

class UsageTotal private constructor(builder: Builder) {
    val currency: aws.sdk.kotlin.services.macie2.model.Currency? = builder.currency

    /**
     * estimatedCost is kept as a String, so equality is textual: "1.0" and "1.00" are different
     * totals.
     */
    val estimatedCost: kotlin.String? = builder.estimatedCost

    val type: aws.sdk.kotlin.services.macie2.model.UsageType? = builder.type

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.macie2.model.UsageTotal = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("UsageTotal(")
        append("currency=$currency,")
        append("estimatedCost=$estimatedCost,")
        append("type=$type")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = currency?.hashCode() ?: 0
        result = 31 * result + (estimatedCost?.hashCode() ?: 0)
        // With currency hash c, cost hash e and type hash t, the result is 31*(31*c + e) + t,
        // using 0 for any null field.
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UsageTotal

        if (currency != other.currency) return false
        if (estimatedCost != other.estimatedCost) return false
        if (type != other.type) return false

        return true
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder {
        var currency: aws.sdk.kotlin.services.macie2.model.Currency? = null

        var estimatedCost: kotlin.String? = null

        var type: aws.sdk.kotlin.services.macie2.model.UsageType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UsageTotal = UsageTotal(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}

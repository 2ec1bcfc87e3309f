/*
 * Holds one optional Int, dayOfMonth, which is set through the Builder and read once at build. The
 * value is stored exactly as given, and equals, hashCode and toString cover it.
 */
package aws.sdk.kotlin.services.macie2.model

class MonthlySchedule private constructor(builder: Builder) {
    val dayOfMonth: kotlin.Int? = builder.dayOfMonth

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.macie2.model.MonthlySchedule = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("MonthlySchedule(")
        append("dayOfMonth=$dayOfMonth")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // An Int hashes to itself, so dayOfMonth 15 gives 15. Null gives 0, the same as dayOfMonth
        // 0, but equals still tells those two apart.
        var result = dayOfMonth?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as MonthlySchedule

        if (dayOfMonth != other.dayOfMonth) return false

        return true
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder {
        var dayOfMonth: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): MonthlySchedule = MonthlySchedule(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}

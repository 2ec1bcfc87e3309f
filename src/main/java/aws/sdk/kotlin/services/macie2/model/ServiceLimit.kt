/*
 * Immutable triple of an optional Boolean flag, an optional Macie2Unit and an optional Long value,
 * built with the Builder and invoke pattern used across this package. All three fields are
 * nullable, and build requires none of them.
 */
package aws.sdk.kotlin.services.macie2.model

class ServiceLimit private constructor(builder: Builder) {
    val serviceLimited: kotlin.Boolean? = builder.serviceLimited

    val unit: aws.sdk.kotlin.services.macie2.model.Macie2Unit? = builder.unit

    val value: kotlin.Long? = builder.value

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.macie2.model.ServiceLimit = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ServiceLimit(")
        append("serviceLimited=$serviceLimited,")
        append("unit=$unit,")
        append("value=$value")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = serviceLimited?.hashCode() ?: 0
        result = 31 * result + (unit?.hashCode() ?: 0)
        // Example: serviceLimited false, unit null and value 7 give (1237*31 + 0)*31 + 7 =
        // 1188764, since false hashes to 1237.
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Because the classes must match exactly, only another ServiceLimit can be equal. Fields
        // are then compared one by one with ==, which treats two nulls as equal.
        if (other == null || this::class != other::class) return false

        other as ServiceLimit

        if (serviceLimited != other.serviceLimited) return false
        if (unit != other.unit) return false
        if (value != other.value) return false

        return true
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder {
        var serviceLimited: kotlin.Boolean? = null

        var unit: aws.sdk.kotlin.services.macie2.model.Macie2Unit? = null

        var value: kotlin.Long? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ServiceLimit = ServiceLimit(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}

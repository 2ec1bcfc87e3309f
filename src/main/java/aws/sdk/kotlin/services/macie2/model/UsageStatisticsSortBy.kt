/*
 * Sort setting for usage statistics that pairs a UsageStatisticsSortKey with an OrderBy. Both are
 * optional: the Builder starts them at null, and build moves them into read-only properties, where
 * toString, hashCode and equals read them key first, then order.
 */
package aws.sdk.kotlin.services.macie2.model

class UsageStatisticsSortBy private constructor(builder: Builder) {
    val key: aws.sdk.kotlin.services.macie2.model.UsageStatisticsSortKey? = builder.key

    val orderBy: aws.sdk.kotlin.services.macie2.model.OrderBy? = builder.orderBy

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.macie2.model.UsageStatisticsSortBy = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("UsageStatisticsSortBy(")
        append("key=$key,")
        append("orderBy=$orderBy")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A single-property data class hashes to its property's hash, so a key from fromValue("x")
        // contributes "x".hashCode(). Equal key text with an equal order gives equal hashes.
        var result = key?.hashCode() ?: 0
        result = 31 * result + (orderBy?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UsageStatisticsSortBy

        if (key != other.key) return false
        if (orderBy != other.orderBy) return false

        return true
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder {
        var key: aws.sdk.kotlin.services.macie2.model.UsageStatisticsSortKey? = null

        var orderBy: aws.sdk.kotlin.services.macie2.model.OrderBy? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UsageStatisticsSortBy = UsageStatisticsSortBy(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}

/*
 * Immutable request carrying optional criteria, description, id and name for an allow list,
 * assembled on a Builder and frozen by build via the companion invoke. The private constructor
 * reads each builder field once, so later reassignments on the Builder do not change requests
 * already built. equals, hashCode and toString cover all four fields in declaration order.
 */
package aws.sdk.kotlin.services.macie2.model

class UpdateAllowListRequest private constructor(builder: Builder) {
    /**
     * Compared through AllowListCriteria's own equals, so request equality depends on how that
     * type defines it.
     */
    val criteria: aws.sdk.kotlin.services.macie2.model.AllowListCriteria? = builder.criteria

    val description: kotlin.String? = builder.description

    val id: kotlin.String? = builder.id

    val name: kotlin.String? = builder.name

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.macie2.model.UpdateAllowListRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("UpdateAllowListRequest(")
        append("criteria=$criteria,")
        append("description=$description,")
        append("id=$id,")
        append("name=$name")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = criteria?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateAllowListRequest

        if (criteria != other.criteria) return false
        if (description != other.description) return false
        if (id != other.id) return false
        if (name != other.name) return false

        return true
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder {
        var criteria: aws.sdk.kotlin.services.macie2.model.AllowListCriteria? = null

        var description: kotlin.String? = null

        var id: kotlin.String? = null

        var name: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateAllowListRequest = UpdateAllowListRequest(this)

        /**
         * Returns the builder as is; id and the other fields may still be null when build runs.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}

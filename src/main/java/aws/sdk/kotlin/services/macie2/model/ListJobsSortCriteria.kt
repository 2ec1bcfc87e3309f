/*
 * Pairs an optional sort attribute name with an optional order. Both are set through the Builder
 * and read once by the private constructor, and together they drive equals, hashCode and the text
 * form.
 */
package aws.sdk.kotlin.services.macie2.model

class ListJobsSortCriteria private constructor(builder: Builder) {
    val attributeName: aws.sdk.kotlin.services.macie2.model.ListJobsSortAttributeName? = builder.attributeName

    val orderBy: aws.sdk.kotlin.services.macie2.model.OrderBy? = builder.orderBy

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.macie2.model.ListJobsSortCriteria = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListJobsSortCriteria(")
        append("attributeName=$attributeName,")
        append("orderBy=$orderBy")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // With attributeName null and orderBy set, the result is just orderBy's hash, since 31 * 0
        // adds nothing.
        var result = attributeName?.hashCode() ?: 0
        result = 31 * result + (orderBy?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListJobsSortCriteria

        // Each field uses its own equals. For an attributeName made by fromValue, that is
        // SdkUnknown's data-class comparison of the raw string.
        if (attributeName != other.attributeName) return false
        if (orderBy != other.orderBy) return false

        return true
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder {
        var attributeName: aws.sdk.kotlin.services.macie2.model.ListJobsSortAttributeName? = null

        var orderBy: aws.sdk.kotlin.services.macie2.model.OrderBy? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListJobsSortCriteria = ListJobsSortCriteria(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}

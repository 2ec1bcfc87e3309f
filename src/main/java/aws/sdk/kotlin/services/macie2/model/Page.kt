/*
 * Holds an optional line range, offset range and page number, built by running a Builder block
 * through the companion invoke and then calling build. equals and hashCode cover the same three
 * properties in the same order, so equal pages always hash alike.
 */
package aws.sdk.kotlin.services.macie2.model

class Page private constructor(builder: Builder) {
    val lineRange: aws.sdk.kotlin.services.macie2.model.Range? = builder.lineRange

    val offsetRange: aws.sdk.kotlin.services.macie2.model.Range? = builder.offsetRange

    val pageNumber: kotlin.Long? = builder.pageNumber

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.macie2.model.Page = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("Page(")
        append("lineRange=$lineRange,")
        append("offsetRange=$offsetRange,")
        append("pageNumber=$pageNumber")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Example: with both ranges null and pageNumber 5, the steps give 0, then 31 * 0 + 0 = 0,
        // then 31 * 0 + 5 = 5, because a Long of 5 hashes to 5.
        var result = lineRange?.hashCode() ?: 0
        result = 31 * result + (offsetRange?.hashCode() ?: 0)
        result = 31 * result + (pageNumber?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Page is final, so this exact-class test lets only another Page through to the property
        // checks.
        if (other == null || this::class != other::class) return false

        other as Page

        if (lineRange != other.lineRange) return false
        if (offsetRange != other.offsetRange) return false
        if (pageNumber != other.pageNumber) return false

        return true
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder {
        var lineRange: aws.sdk.kotlin.services.macie2.model.Range? = null

        var offsetRange: aws.sdk.kotlin.services.macie2.model.Range? = null

        /**
         * Stays null unless the block sets it; build passes null through with no default.
         */
        var pageNumber: kotlin.Long? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Page = Page(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}

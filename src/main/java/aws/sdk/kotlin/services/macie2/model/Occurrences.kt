/*
 * Holds five optional lists that describe where something occurs: cells, line ranges, offset
 * ranges, pages and records. A caller fills a Builder inside the companion invoke block, and build
 * passes it to the private constructor, which reads each builder property once. toString, hashCode
 * and equals walk the same five properties in the same order. Adding a property therefore means
 * changing the Builder, the constructor fields and all three methods together.
 */
package aws.sdk.kotlin.services.macie2.model

class Occurrences private constructor(builder: Builder) {
    /**
     * Each property keeps the builder's list reference as it is, with no copy made, so changes to
     * that list object after build show up here as well.
     */
    val cells: kotlin.collections.List<aws.sdk.kotlin.services.macie2.model.Cell>? = builder.cells

    val lineRanges: kotlin.collections.List<aws.sdk.kotlin.services.macie2.model.Range>? = builder.lineRanges

    val offsetRanges: kotlin.collections.List<aws.sdk.kotlin.services.macie2.model.Range>? = builder.offsetRanges

    val pages: kotlin.collections.List<aws.sdk.kotlin.services.macie2.model.Page>? = builder.pages

    val records: kotlin.collections.List<aws.sdk.kotlin.services.macie2.model.Record>? = builder.records

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.macie2.model.Occurrences = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("Occurrences(")
        append("cells=$cells,")
        append("lineRanges=$lineRanges,")
        append("offsetRanges=$offsetRanges,")
        append("pages=$pages,")
        append("records=$records")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Null adds 0 at each step. With all five lists null the hash is 0. With only cells set to
        // an empty list (hash 1), the result is 1, then 31, 961, 29791 and finally 923521.
        var result = cells?.hashCode() ?: 0
        result = 31 * result + (lineRanges?.hashCode() ?: 0)
        result = 31 * result + (offsetRanges?.hashCode() ?: 0)
        result = 31 * result + (pages?.hashCode() ?: 0)
        result = 31 * result + (records?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Occurrences

        // Lists compare element by element and in order. Null equals only null, so a null list and
        // an empty list make two instances unequal.
        if (cells != other.cells) return false
        if (lineRanges != other.lineRanges) return false
        if (offsetRanges != other.offsetRanges) return false
        if (pages != other.pages) return false
        if (records != other.records) return false

        return true
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder {
        var cells: kotlin.collections.List<aws.sdk.kotlin.services.macie2.model.Cell>? = null

        var lineRanges: kotlin.collections.List<aws.sdk.kotlin.services.macie2.model.Range>? = null

        var offsetRanges: kotlin.collections.List<aws.sdk.kotlin.services.macie2.model.Range>? = null

        var pages: kotlin.collections.List<aws.sdk.kotlin.services.macie2.model.Page>? = null

        var records: kotlin.collections.List<aws.sdk.kotlin.services.macie2.model.Record>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Occurrences = Occurrences(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}

/*
 * Immutable record of an optional category, an optional list of detections and an optional Long
 * count, built with the Builder and companion invoke pattern. invoke runs the caller's block on a
 * fresh Builder and calls build. The private constructor reads the three builder fields once, so
 * reassigning a builder field afterwards leaves the built object unchanged. equals, hashCode and
 * toString cover all three fields.
 */
package aws.sdk.kotlin.services.macie2.model

class SensitiveDataItem private constructor(builder: Builder) {
    val category: aws.sdk.kotlin.services.macie2.model.SensitiveDataItemCategory? = builder.category

    /**
     * equals compares this with List equality, so two items whose lists hold equal elements in the
     * same order are equal; a null list and an empty list are not.
     */
    val detections: kotlin.collections.List<aws.sdk.kotlin.services.macie2.model.DefaultDetection>? = builder.detections

    val totalCount: kotlin.Long? = builder.totalCount

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.macie2.model.SensitiveDataItem = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("SensitiveDataItem(")
        append("category=$category,")
        append("detections=$detections,")
        append("totalCount=$totalCount")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = category?.hashCode() ?: 0
        result = 31 * result + (detections?.hashCode() ?: 0)
        result = 31 * result + (totalCount?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SensitiveDataItem

        if (category != other.category) return false
        if (detections != other.detections) return false
        if (totalCount != other.totalCount) return false

        return true
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder {
        var category: aws.sdk.kotlin.services.macie2.model.SensitiveDataItemCategory? = null

        var detections: kotlin.collections.List<aws.sdk.kotlin.services.macie2.model.DefaultDetection>? = null

        var totalCount: kotlin.Long? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SensitiveDataItem = SensitiveDataItem(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}

/*
 * Describes one filter term with three optional parts: a comparator, a key and a list of string
 * values. Each is set on the Builder inside the companion invoke block. The private constructor
 * reads them once, and equals, hashCode and toString cover them in the order comparator, key,
 * values.
 */
package aws.sdk.kotlin.services.macie2.model

class ListJobsFilterTerm private constructor(builder: Builder) {
    val comparator: aws.sdk.kotlin.services.macie2.model.ListJobsFilterComparator? = builder.comparator

    val key: aws.sdk.kotlin.services.macie2.model.ListJobsFilterKey? = builder.key

    val values: kotlin.collections.List<kotlin.String>? = builder.values

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.macie2.model.ListJobsFilterTerm = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListJobsFilterTerm(")
        append("comparator=$comparator,")
        append("key=$key,")
        append("values=$values")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null part adds 0. The list ["a"] hashes to 31 * 1 + 97 = 128, which is the whole
        // result when comparator and key are null.
        var result = comparator?.hashCode() ?: 0
        result = 31 * result + (key?.hashCode() ?: 0)
        result = 31 * result + (values?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListJobsFilterTerm

        if (comparator != other.comparator) return false
        if (key != other.key) return false
        // The values lists must match element by element, in order.
        if (values != other.values) return false

        return true
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder {
        var comparator: aws.sdk.kotlin.services.macie2.model.ListJobsFilterComparator? = null

        var key: aws.sdk.kotlin.services.macie2.model.ListJobsFilterKey? = null

        var values: kotlin.collections.List<kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListJobsFilterTerm = ListJobsFilterTerm(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}

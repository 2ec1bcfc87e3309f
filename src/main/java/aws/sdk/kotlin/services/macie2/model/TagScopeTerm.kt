/*
 * Immutable term combining an optional TagScopeComparator, an optional key, an optional list of
 * TagValuePair and an optional TagScopeTarget. The term is assembled on a Builder and frozen by
 * build. The companion invoke is the entry point: it applies the caller's block and then builds.
 * equals, hashCode and toString cover all four fields in declaration order. Nested values use
 * their own equality, so a comparator made by fromValue compares by its string.
 */
package aws.sdk.kotlin.services.macie2.model

class TagScopeTerm private constructor(builder: Builder) {
    val comparator: aws.sdk.kotlin.services.macie2.model.TagScopeComparator? = builder.comparator

    val key: kotlin.String? = builder.key

    val tagValues: kotlin.collections.List<aws.sdk.kotlin.services.macie2.model.TagValuePair>? = builder.tagValues

    val target: aws.sdk.kotlin.services.macie2.model.TagScopeTarget? = builder.target

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.macie2.model.TagScopeTerm = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("TagScopeTerm(")
        append("comparator=$comparator,")
        append("key=$key,")
        append("tagValues=$tagValues,")
        append("target=$target")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = comparator?.hashCode() ?: 0
        result = 31 * result + (key?.hashCode() ?: 0)
        // List hashing folds in each TagValuePair's hash, so the term's hash changes whenever any
        // pair's key or value changes.
        result = 31 * result + (tagValues?.hashCode() ?: 0)
        result = 31 * result + (target?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TagScopeTerm

        if (comparator != other.comparator) return false
        if (key != other.key) return false
        if (tagValues != other.tagValues) return false
        if (target != other.target) return false

        return true
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder {
        var comparator: aws.sdk.kotlin.services.macie2.model.TagScopeComparator? = null

        var key: kotlin.String? = null

        var tagValues: kotlin.collections.List<aws.sdk.kotlin.services.macie2.model.TagValuePair>? = null

        var target: aws.sdk.kotlin.services.macie2.model.TagScopeTarget? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): TagScopeTerm = TagScopeTerm(this)

        /**
         * Returns the same builder with nothing altered, so a term with every field null still
         * builds.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}

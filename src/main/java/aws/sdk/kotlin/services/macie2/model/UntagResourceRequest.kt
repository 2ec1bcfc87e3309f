/*
 * Immutable request holding an optional resource ARN string and an optional list of tag key
 * strings. It is built by running a block on a Builder through the companion invoke. build
 * requires neither field, so a request with both fields null can be created.
 */
package aws.sdk.kotlin.services.macie2.model

class UntagResourceRequest private constructor(builder: Builder) {
    val resourceArn: kotlin.String? = builder.resourceArn

    val tagKeys: kotlin.collections.List<kotlin.String>? = builder.tagKeys

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.macie2.model.UntagResourceRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("UntagResourceRequest(")
        append("resourceArn=$resourceArn,")
        append("tagKeys=$tagKeys")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = resourceArn?.hashCode() ?: 0
        // The tag key list hashes by element order, so keys ["a", "b"] and ["b", "a"] give
        // different results, and equals also treats them as different.
        result = 31 * result + (tagKeys?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UntagResourceRequest

        if (resourceArn != other.resourceArn) return false
        if (tagKeys != other.tagKeys) return false

        return true
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder {
        var resourceArn: kotlin.String? = null

        var tagKeys: kotlin.collections.List<kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UntagResourceRequest = UntagResourceRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}

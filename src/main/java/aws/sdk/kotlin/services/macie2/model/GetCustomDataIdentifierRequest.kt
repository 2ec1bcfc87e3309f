/*
 * Holds a single optional id string. The companion invoke fills a Builder through the caller's
 * block and builds from it. The private constructor reads id once, and equality, hashing and text
 * output depend only on it.
 */
package aws.sdk.kotlin.services.macie2.model

class GetCustomDataIdentifierRequest private constructor(builder: Builder) {
    val id: kotlin.String? = builder.id

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.macie2.model.GetCustomDataIdentifierRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GetCustomDataIdentifierRequest(")
        append("id=$id")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // The result is id's own string hash, or 0 when id is null. Two requests with the same id
        // always share a hash.
        var result = id?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetCustomDataIdentifierRequest

        if (id != other.id) return false

        return true
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder {
        var id: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetCustomDataIdentifierRequest = GetCustomDataIdentifierRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}

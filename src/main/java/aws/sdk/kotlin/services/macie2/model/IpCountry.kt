/*
 * Holds an optional code and an optional name. It is built once through the companion invoke and a
 * Builder, then read only. Equality and hashing compare code first, then name.
 */
package aws.sdk.kotlin.services.macie2.model

class IpCountry private constructor(builder: Builder) {
    val code: kotlin.String? = builder.code

    val name: kotlin.String? = builder.name

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.macie2.model.IpCountry = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("IpCountry(")
        append("code=$code,")
        append("name=$name")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // For example, with code null and a name that hashes to h, the result is 31 * 0 + h = h.
        // Swapping which property is set usually gives a different hash.
        var result = code?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as IpCountry

        if (code != other.code) return false
        if (name != other.name) return false

        return true
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder {
        var code: kotlin.String? = null

        var name: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): IpCountry = IpCountry(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}

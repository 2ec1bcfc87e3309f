/*
 * Holds one optional name string. It is built through the companion invoke and a Builder.
 * Equality, hashing and text output depend only on name, so two cities with the same name compare
 * equal.
 */
package aws.sdk.kotlin.services.macie2.model

class IpCity private constructor(builder: Builder) {
    val name: kotlin.String? = builder.name

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.macie2.model.IpCity = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("IpCity(")
        append("name=$name")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // The hash is name's string hash, or 0 when name is null. This keeps the hash consistent
        // with equals.
        var result = name?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as IpCity

        if (name != other.name) return false

        return true
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder {
        var name: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): IpCity = IpCity(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}

/*
 * Holds an optional string key and an optional string value, filled through a Builder and fixed at
 * build. equals, hashCode and toString all cover both fields.
 */
package aws.sdk.kotlin.services.macie2.model

class KeyValuePair private constructor(builder: Builder) {
    val key: kotlin.String? = builder.key

    val value: kotlin.String? = builder.value

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.macie2.model.KeyValuePair = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("KeyValuePair(")
        append("key=$key,")
        append("value=$value")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Example: key "a" with value null gives 31 * 97 = 3007. Both null gives 0.
        var result = key?.hashCode() ?: 0
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as KeyValuePair

        // Strings compare by content, so two pairs built separately from the same text are equal.
        if (key != other.key) return false
        if (value != other.value) return false

        return true
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder {
        var key: kotlin.String? = null

        var value: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): KeyValuePair = KeyValuePair(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}

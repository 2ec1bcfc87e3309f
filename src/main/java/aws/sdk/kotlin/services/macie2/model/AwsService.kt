/*
 * Immutable wrapper for a single optional invokedBy string, built only through the companion
 * invoke; equals and hashCode depend on that string alone, so the hash is the string's hash, or 0
 * when it is unset.
 */
package aws.sdk.kotlin.services.macie2.model

class AwsService private constructor(builder: Builder) {
    val invokedBy: kotlin.String? = builder.invokedBy

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.macie2.model.AwsService = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("AwsService(")
        append("invokedBy=$invokedBy")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = invokedBy?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Checks class identity before the cast below, so comparing with null or another type
        // returns false rather than throwing.
        if (other == null || this::class != other::class) return false

        other as AwsService

        if (invokedBy != other.invokedBy) return false

        return true
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder {
        var invokedBy: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AwsService = AwsService(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}

/*
 * Holds one optional findingId string. It is built through the companion invoke, which runs the
 * caller's block on a fresh Builder. The constructor reads findingId once, and equality, hashing
 * and text output depend only on that value.
 */
package aws.sdk.kotlin.services.macie2.model

class GetSensitiveDataOccurrencesAvailabilityRequest private constructor(builder: Builder) {
    val findingId: kotlin.String? = builder.findingId

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.macie2.model.GetSensitiveDataOccurrencesAvailabilityRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GetSensitiveDataOccurrencesAvailabilityRequest(")
        append("findingId=$findingId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // The hash is findingId's string hash, or 0 when findingId is null. A request with no
        // findingId hashes to 0.
        var result = findingId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // The exact class check comes before the cast below. This ensures the cast never fails for
        // an object of another type.
        if (other == null || this::class != other::class) return false

        other as GetSensitiveDataOccurrencesAvailabilityRequest

        if (findingId != other.findingId) return false

        return true
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder {
        var findingId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetSensitiveDataOccurrencesAvailabilityRequest = GetSensitiveDataOccurrencesAvailabilityRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}

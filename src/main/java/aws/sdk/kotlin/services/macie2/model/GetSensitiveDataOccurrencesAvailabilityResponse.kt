/*
 * Holds an optional code and an optional list of reason codes. It is built once through the
 * companion invoke and a Builder, then read only. toString, hashCode and equals treat both
 * properties in the same order. An unset property shows as null and counts as 0 in the hash.
 */
package aws.sdk.kotlin.services.macie2.model

class GetSensitiveDataOccurrencesAvailabilityResponse private constructor(builder: Builder) {
    val code: aws.sdk.kotlin.services.macie2.model.AvailabilityCode? = builder.code

    val reasons: kotlin.collections.List<aws.sdk.kotlin.services.macie2.model.UnavailabilityReasonCode>? = builder.reasons

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.macie2.model.GetSensitiveDataOccurrencesAvailabilityResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GetSensitiveDataOccurrencesAvailabilityResponse(")
        append("code=$code,")
        append("reasons=$reasons")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // If code is null, the start value is 0. The result then becomes 31 * 0 + reasons' hash.
        // For example, with a null code and reasons hashing to 9, the result is 9.
        var result = code?.hashCode() ?: 0
        result = 31 * result + (reasons?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetSensitiveDataOccurrencesAvailabilityResponse

        if (code != other.code) return false
        // List equality depends on order. An empty list and a null list are not equal, because
        // null equals only null.
        if (reasons != other.reasons) return false

        return true
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder {
        var code: aws.sdk.kotlin.services.macie2.model.AvailabilityCode? = null

        var reasons: kotlin.collections.List<aws.sdk.kotlin.services.macie2.model.UnavailabilityReasonCode>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetSensitiveDataOccurrencesAvailabilityResponse = GetSensitiveDataOccurrencesAvailabilityResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}

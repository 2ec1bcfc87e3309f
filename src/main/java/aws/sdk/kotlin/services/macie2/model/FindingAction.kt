/*
 * Pairs an action type with call details in an immutable object built through the companion
 * invoke. build copies both nullable builder fields into read-only properties, and equals,
 * hashCode and toString all use the two fields in the same order.
 */
package aws.sdk.kotlin.services.macie2.model

class FindingAction private constructor(builder: Builder) {
    val actionType: aws.sdk.kotlin.services.macie2.model.FindingActionType? = builder.actionType

    val apiCallDetails: aws.sdk.kotlin.services.macie2.model.ApiCallDetails? = builder.apiCallDetails

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.macie2.model.FindingAction = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("FindingAction(")
        append("actionType=$actionType,")
        append("apiCallDetails=$apiCallDetails")
        append(")")
    }

    /**
     * Example: with actionType hash a and apiCallDetails hash b, the result is 31 times a plus b.
     * If either is null it counts as 0, so both null gives 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = actionType?.hashCode() ?: 0
        result = 31 * result + (apiCallDetails?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Matching the exact class means only another FindingAction can be equal. The two fields
        // are then compared through their own equals.
        if (other == null || this::class != other::class) return false

        other as FindingAction

        if (actionType != other.actionType) return false
        if (apiCallDetails != other.apiCallDetails) return false

        return true
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder {
        var actionType: aws.sdk.kotlin.services.macie2.model.FindingActionType? = null

        var apiCallDetails: aws.sdk.kotlin.services.macie2.model.ApiCallDetails? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): FindingAction = FindingAction(this)

        /**
         * Returns the builder unchanged.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}

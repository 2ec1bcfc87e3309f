/*
 * Request model holding the optional finding publishing frequency and session status for a session
 * update. A caller may set either, both or neither on the Builder inside the companion invoke
 * block, and unset fields stay null in the built object. toString, hashCode and equals each cover
 * both fields in the same order.
 */
package aws.sdk.kotlin.services.macie2.model

class UpdateMacieSessionRequest private constructor(builder: Builder) {
    val findingPublishingFrequency: aws.sdk.kotlin.services.macie2.model.FindingPublishingFrequency? = builder.findingPublishingFrequency

    val status: aws.sdk.kotlin.services.macie2.model.MacieSessionStatus? = builder.status

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.macie2.model.UpdateMacieSessionRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("UpdateMacieSessionRequest(")
        append("findingPublishingFrequency=$findingPublishingFrequency,")
        append("status=$status")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Order matters: frequency hash f and status hash s give 31*f + s, so swapping two values
        // generally changes the result.
        var result = findingPublishingFrequency?.hashCode() ?: 0
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Comparing runtime classes, rather than using an is check, keeps equality symmetric and
        // makes the cast below certain to succeed.
        if (other == null || this::class != other::class) return false

        other as UpdateMacieSessionRequest

        if (findingPublishingFrequency != other.findingPublishingFrequency) return false
        if (status != other.status) return false

        return true
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder {
        var findingPublishingFrequency: aws.sdk.kotlin.services.macie2.model.FindingPublishingFrequency? = null

        var status: aws.sdk.kotlin.services.macie2.model.MacieSessionStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateMacieSessionRequest = UpdateMacieSessionRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}

/*
 * Pairs an optional finding action with an optional finding actor. Instances are made only through
 * the companion invoke, which applies the caller's block to a fresh Builder and then builds.
 * Equality and hashing use both properties, action first.
 */
package aws.sdk.kotlin.services.macie2.model

class PolicyDetails private constructor(builder: Builder) {
    val action: aws.sdk.kotlin.services.macie2.model.FindingAction? = builder.action

    val actor: aws.sdk.kotlin.services.macie2.model.FindingActor? = builder.actor

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.macie2.model.PolicyDetails = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("PolicyDetails(")
        append("action=$action,")
        append("actor=$actor")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // With both properties null the hash is 0. With only actor set, the hash equals actor's
        // own hash, because action adds 0 before the multiply.
        var result = action?.hashCode() ?: 0
        result = 31 * result + (actor?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PolicyDetails

        if (action != other.action) return false
        if (actor != other.actor) return false

        return true
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder {
        var action: aws.sdk.kotlin.services.macie2.model.FindingAction? = null

        var actor: aws.sdk.kotlin.services.macie2.model.FindingActor? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PolicyDetails = PolicyDetails(this)

        /**
         * Returns the same builder with no changes; build does not call it.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}

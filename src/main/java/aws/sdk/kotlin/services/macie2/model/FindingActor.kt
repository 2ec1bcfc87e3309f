/*
 * Groups domain, address and identity details into an immutable object. The companion invoke runs
 * the caller's lambda on a Builder and builds it, and the private constructor copies the three
 * nullable fields once. toString, hashCode and equals read them in the same order.
 */
package aws.sdk.kotlin.services.macie2.model

class FindingActor private constructor(builder: Builder) {
    val domainDetails: aws.sdk.kotlin.services.macie2.model.DomainDetails? = builder.domainDetails

    val ipAddressDetails: aws.sdk.kotlin.services.macie2.model.IpAddressDetails? = builder.ipAddressDetails

    val userIdentity: aws.sdk.kotlin.services.macie2.model.UserIdentity? = builder.userIdentity

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.macie2.model.FindingActor = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("FindingActor(")
        append("domainDetails=$domainDetails,")
        append("ipAddressDetails=$ipAddressDetails,")
        append("userIdentity=$userIdentity")
        append(")")
    }

    /**
     * Example: with hashes d, i and u for the three fields, the result is 31 times 31 times d,
     * plus 31 times i, plus u, wrapped to Int. Any null field counts as 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = domainDetails?.hashCode() ?: 0
        result = 31 * result + (ipAddressDetails?.hashCode() ?: 0)
        result = 31 * result + (userIdentity?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Matching the exact class means only another FindingActor can be equal.
        if (other == null || this::class != other::class) return false

        other as FindingActor

        // Returns false at the first differing field. Nested values compare through their own
        // equals.
        if (domainDetails != other.domainDetails) return false
        if (ipAddressDetails != other.ipAddressDetails) return false
        if (userIdentity != other.userIdentity) return false

        return true
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder {
        var domainDetails: aws.sdk.kotlin.services.macie2.model.DomainDetails? = null

        var ipAddressDetails: aws.sdk.kotlin.services.macie2.model.IpAddressDetails? = null

        var userIdentity: aws.sdk.kotlin.services.macie2.model.UserIdentity? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): FindingActor = FindingActor(this)

        /**
         * Returns the builder unchanged.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}

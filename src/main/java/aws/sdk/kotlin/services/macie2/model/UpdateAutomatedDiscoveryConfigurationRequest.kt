/*
 * Holds the two optional settings sent to update automated discovery: whether organization members
 * are auto-enabled, and the discovery status. Callers fill a Builder inside the companion invoke
 * block, and build reads each builder field once into a read-only property, so later changes to
 * the builder do not reach the request. Equality, hashing and toString all use both fields, and
 * null counts as a value of its own.
 */
package aws.sdk.kotlin.services.macie2.model

class UpdateAutomatedDiscoveryConfigurationRequest private constructor(builder: Builder) {
    val autoEnableOrganizationMembers: aws.sdk.kotlin.services.macie2.model.AutoEnableMode? = builder.autoEnableOrganizationMembers

    val status: aws.sdk.kotlin.services.macie2.model.AutomatedDiscoveryStatus? = builder.status

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.macie2.model.UpdateAutomatedDiscoveryConfigurationRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("UpdateAutomatedDiscoveryConfigurationRequest(")
        append("autoEnableOrganizationMembers=$autoEnableOrganizationMembers,")
        append("status=$status")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Null fields hash as 0. With both fields null the result is 0, and with only status set,
        // with hash h, it is 31*0 + h = h.
        var result = autoEnableOrganizationMembers?.hashCode() ?: 0
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateAutomatedDiscoveryConfigurationRequest

        if (autoEnableOrganizationMembers != other.autoEnableOrganizationMembers) return false
        if (status != other.status) return false

        return true
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder {
        var autoEnableOrganizationMembers: aws.sdk.kotlin.services.macie2.model.AutoEnableMode? = null

        var status: aws.sdk.kotlin.services.macie2.model.AutomatedDiscoveryStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateAutomatedDiscoveryConfigurationRequest = UpdateAutomatedDiscoveryConfigurationRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}

/*
 * Holds a read-only response record of seven optional properties. There are two identifiers, three
 * Instant timestamps, a member auto-enable mode and a status. The companion invoke fills a Builder
 * through the caller's block and calls build(). The private constructor then reads each builder
 * property once into a val. toString, hashCode and equals all walk the properties in the same
 * declared order. Any property left unset stays null and counts as 0 in the hash.
 */
package aws.sdk.kotlin.services.macie2.model

class GetAutomatedDiscoveryConfigurationResponse private constructor(builder: Builder) {
    /**
     * Each val is read from the builder when the object is constructed. Reassigning a builder
     * property after build() does not change an object that was already built.
     */
    val autoEnableOrganizationMembers: aws.sdk.kotlin.services.macie2.model.AutoEnableMode? = builder.autoEnableOrganizationMembers

    val classificationScopeId: kotlin.String? = builder.classificationScopeId

    val disabledAt: aws.smithy.kotlin.runtime.time.Instant? = builder.disabledAt

    val firstEnabledAt: aws.smithy.kotlin.runtime.time.Instant? = builder.firstEnabledAt

    val lastUpdatedAt: aws.smithy.kotlin.runtime.time.Instant? = builder.lastUpdatedAt

    val sensitivityInspectionTemplateId: kotlin.String? = builder.sensitivityInspectionTemplateId

    val status: aws.sdk.kotlin.services.macie2.model.AutomatedDiscoveryStatus? = builder.status

    companion object {
        /**
         * Callers cannot reach the Builder constructor or build() directly. This operator is the
         * public entry point for creating an instance.
         */
        operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.macie2.model.GetAutomatedDiscoveryConfigurationResponse = Builder().apply(block).build()
    }

    /**
     * The text puts properties in declared order, joined by commas with no spaces. A fully empty
     * response prints as
     * GetAutomatedDiscoveryConfigurationResponse(autoEnableOrganizationMembers=null,classificationScopeId=null,disabledAt=null,firstEnabledAt=null,lastUpdatedAt=null,sensitivityInspectionTemplateId=null,status=null).
     */
    override fun toString(): kotlin.String = buildString {
        append("GetAutomatedDiscoveryConfigurationResponse(")
        append("autoEnableOrganizationMembers=$autoEnableOrganizationMembers,")
        append("classificationScopeId=$classificationScopeId,")
        append("disabledAt=$disabledAt,")
        append("firstEnabledAt=$firstEnabledAt,")
        append("lastUpdatedAt=$lastUpdatedAt,")
        append("sensitivityInspectionTemplateId=$sensitivityInspectionTemplateId,")
        append("status=$status")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // The hash is built with the 31-multiplier scheme, where null counts as 0. A fully empty
        // response therefore hashes to 0. If only status is set, the result equals status's own
        // hash, because every earlier step multiplies 0.
        var result = autoEnableOrganizationMembers?.hashCode() ?: 0
        result = 31 * result + (classificationScopeId?.hashCode() ?: 0)
        result = 31 * result + (disabledAt?.hashCode() ?: 0)
        result = 31 * result + (firstEnabledAt?.hashCode() ?: 0)
        result = 31 * result + (lastUpdatedAt?.hashCode() ?: 0)
        result = 31 * result + (sensitivityInspectionTemplateId?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Both objects must have exactly the same runtime class. After that, each of the seven
        // properties is compared with ==, where null equals only null. The first mismatch returns
        // false.
        if (other == null || this::class != other::class) return false

        other as GetAutomatedDiscoveryConfigurationResponse

        if (autoEnableOrganizationMembers != other.autoEnableOrganizationMembers) return false
        if (classificationScopeId != other.classificationScopeId) return false
        if (disabledAt != other.disabledAt) return false
        if (firstEnabledAt != other.firstEnabledAt) return false
        if (lastUpdatedAt != other.lastUpdatedAt) return false
        if (sensitivityInspectionTemplateId != other.sensitivityInspectionTemplateId) return false
        if (status != other.status) return false

        return true
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder {
        var autoEnableOrganizationMembers: aws.sdk.kotlin.services.macie2.model.AutoEnableMode? = null

        var classificationScopeId: kotlin.String? = null

        var disabledAt: aws.smithy.kotlin.runtime.time.Instant? = null

        var firstEnabledAt: aws.smithy.kotlin.runtime.time.Instant? = null

        var lastUpdatedAt: aws.smithy.kotlin.runtime.time.Instant? = null

        var sensitivityInspectionTemplateId: kotlin.String? = null

        var status: aws.sdk.kotlin.services.macie2.model.AutomatedDiscoveryStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetAutomatedDiscoveryConfigurationResponse = GetAutomatedDiscoveryConfigurationResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}

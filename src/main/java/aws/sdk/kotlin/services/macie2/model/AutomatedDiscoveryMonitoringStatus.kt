/*
 * Value type whose companion fromValue always returns SdkUnknown holding the input; because
 * SdkUnknown is a data class, two results from the same string are equal, and values() lists
 * nothing.
 */
package aws.sdk.kotlin.services.macie2.model

sealed class AutomatedDiscoveryMonitoringStatus {
    abstract val value: String

    data class SdkUnknown(override val value: String) : AutomatedDiscoveryMonitoringStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    companion object {

        fun fromValue(value: kotlin.String): aws.sdk.kotlin.services.macie2.model.AutomatedDiscoveryMonitoringStatus = SdkUnknown(value)

        fun values(): kotlin.collections.List<aws.sdk.kotlin.services.macie2.model.AutomatedDiscoveryMonitoringStatus> = listOf()
    }

}

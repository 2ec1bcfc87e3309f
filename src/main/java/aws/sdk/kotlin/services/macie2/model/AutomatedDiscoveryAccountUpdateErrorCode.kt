/*
 * fromValue maps any string to SdkUnknown without checking it, so it never fails for any input;
 * values() returns an empty list, and SdkUnknown prints as SdkUnknown(value).
 */
package aws.sdk.kotlin.services.macie2.model

sealed class AutomatedDiscoveryAccountUpdateErrorCode {
    abstract val value: String

    data class SdkUnknown(override val value: String) : AutomatedDiscoveryAccountUpdateErrorCode() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    companion object {

        fun fromValue(value: kotlin.String): aws.sdk.kotlin.services.macie2.model.AutomatedDiscoveryAccountUpdateErrorCode = SdkUnknown(value)

        fun values(): kotlin.collections.List<aws.sdk.kotlin.services.macie2.model.AutomatedDiscoveryAccountUpdateErrorCode> = listOf()
    }

}

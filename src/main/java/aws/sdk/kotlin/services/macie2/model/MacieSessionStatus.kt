/*
 * Represents a session status as a sealed type. fromValue wraps any input string in SdkUnknown,
 * which keeps that string as value, and values() returns an empty list.
 */
package aws.sdk.kotlin.services.macie2.model

sealed class MacieSessionStatus {
    abstract val value: String

    data class SdkUnknown(override val value: String) : MacieSessionStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    companion object {

        fun fromValue(value: kotlin.String): aws.sdk.kotlin.services.macie2.model.MacieSessionStatus = SdkUnknown(value)

        fun values(): kotlin.collections.List<aws.sdk.kotlin.services.macie2.model.MacieSessionStatus> = listOf()
    }

}

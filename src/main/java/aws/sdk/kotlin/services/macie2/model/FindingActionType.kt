/*
 * Wraps a raw string. fromValue always returns SdkUnknown holding it, and values returns an empty
 * list, so no named constant exists.
 */
package aws.sdk.kotlin.services.macie2.model

sealed class FindingActionType {
    abstract val value: String

    data class SdkUnknown(override val value: String) : FindingActionType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    companion object {

        fun fromValue(value: kotlin.String): aws.sdk.kotlin.services.macie2.model.FindingActionType = SdkUnknown(value)

        fun values(): kotlin.collections.List<aws.sdk.kotlin.services.macie2.model.FindingActionType> = listOf()
    }

}

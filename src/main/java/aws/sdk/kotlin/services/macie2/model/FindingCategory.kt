/*
 * Wraps a raw string. fromValue always returns SdkUnknown carrying it, and values is empty, so no
 * named constant exists.
 */
package aws.sdk.kotlin.services.macie2.model

sealed class FindingCategory {
    abstract val value: String

    data class SdkUnknown(override val value: String) : FindingCategory() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    companion object {

        fun fromValue(value: kotlin.String): aws.sdk.kotlin.services.macie2.model.FindingCategory = SdkUnknown(value)

        fun values(): kotlin.collections.List<aws.sdk.kotlin.services.macie2.model.FindingCategory> = listOf()
    }

}

/*
 * A sealed string wrapper with an empty values list. fromValue returns SdkUnknown for any input
 * string.
 */
package aws.sdk.kotlin.services.macie2.model

sealed class SearchResourcesComparator {
    abstract val value: String

    data class SdkUnknown(override val value: String) : SearchResourcesComparator() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    companion object {

        fun fromValue(value: kotlin.String): aws.sdk.kotlin.services.macie2.model.SearchResourcesComparator = SdkUnknown(value)

        fun values(): kotlin.collections.List<aws.sdk.kotlin.services.macie2.model.SearchResourcesComparator> = listOf()
    }

}

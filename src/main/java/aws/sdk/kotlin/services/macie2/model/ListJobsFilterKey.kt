/*
 * Represents a filter key as a sealed type. fromValue wraps any string in SdkUnknown, which holds
 * it in value, and values() returns an empty list.
 */
package aws.sdk.kotlin.services.macie2.model

sealed class ListJobsFilterKey {
    abstract val value: String

    data class SdkUnknown(override val value: String) : ListJobsFilterKey() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    companion object {

        fun fromValue(value: kotlin.String): aws.sdk.kotlin.services.macie2.model.ListJobsFilterKey = SdkUnknown(value)

        fun values(): kotlin.collections.List<aws.sdk.kotlin.services.macie2.model.ListJobsFilterKey> = listOf()
    }

}

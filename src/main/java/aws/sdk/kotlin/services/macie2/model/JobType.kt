/*
 * Models a job type as a sealed type. fromValue wraps any string in SdkUnknown, whose data-class
 * equality compares that string, and values() returns an empty list.
 */
package aws.sdk.kotlin.services.macie2.model

sealed class JobType {
    abstract val value: String

    data class SdkUnknown(override val value: String) : JobType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    companion object {

        fun fromValue(value: kotlin.String): aws.sdk.kotlin.services.macie2.model.JobType = SdkUnknown(value)

        fun values(): kotlin.collections.List<aws.sdk.kotlin.services.macie2.model.JobType> = listOf()
    }

}

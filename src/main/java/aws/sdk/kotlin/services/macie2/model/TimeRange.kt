/*
 * fromValue turns any string into an SdkUnknown holding it, compared by content as a data class;
 * values returns an empty list.
 */
package aws.sdk.kotlin.services.macie2.model

sealed class TimeRange {
    abstract val value: String

    data class SdkUnknown(override val value: String) : TimeRange() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    companion object {

        fun fromValue(value: kotlin.String): aws.sdk.kotlin.services.macie2.model.TimeRange = SdkUnknown(value)

        fun values(): kotlin.collections.List<aws.sdk.kotlin.services.macie2.model.TimeRange> = listOf()
    }

}

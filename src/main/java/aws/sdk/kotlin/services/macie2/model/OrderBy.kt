/*
 * A sealed wrapper around a string. fromValue wraps any input, empty or not, in SdkUnknown, and
 * values returns an empty list.
 */
package aws.sdk.kotlin.services.macie2.model

sealed class OrderBy {
    abstract val value: String

    data class SdkUnknown(override val value: String) : OrderBy() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    companion object {

        fun fromValue(value: kotlin.String): aws.sdk.kotlin.services.macie2.model.OrderBy = SdkUnknown(value)

        fun values(): kotlin.collections.List<aws.sdk.kotlin.services.macie2.model.OrderBy> = listOf()
    }

}

/*
 * Represents a unit as a sealed type. fromValue wraps any string in SdkUnknown, whose value
 * returns it unchanged, and values() returns an empty list.
 */
package aws.sdk.kotlin.services.macie2.model

sealed class Macie2Unit {
    abstract val value: String

    data class SdkUnknown(override val value: String) : Macie2Unit() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    companion object {

        fun fromValue(value: kotlin.String): aws.sdk.kotlin.services.macie2.model.Macie2Unit = SdkUnknown(value)

        fun values(): kotlin.collections.List<aws.sdk.kotlin.services.macie2.model.Macie2Unit> = listOf()
    }

}

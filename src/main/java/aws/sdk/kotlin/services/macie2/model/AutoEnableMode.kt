/*
 * Maps the mode strings ALL, NEW and NONE to singleton objects, and keeps any other string in
 * SdkUnknown, so fromValue never fails on unexpected input. values lists only the three known
 * modes.
 */
package aws.sdk.kotlin.services.macie2.model

sealed class AutoEnableMode {
    abstract val value: String

    object All : AutoEnableMode() {
        override val value: String = "ALL"

        override fun toString(): String = "All"
    }

    object New : AutoEnableMode() {
        override val value: String = "NEW"

        override fun toString(): String = "New"
    }

    object None : AutoEnableMode() {
        override val value: String = "NONE"

        override fun toString(): String = "None"
    }

    /**
     * A data class, so two unknowns holding the same string are equal.
     */
    data class SdkUnknown(override val value: String) : AutoEnableMode() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    companion object {

        /**
         * Matching is exact and case-sensitive: "all" becomes SdkUnknown("all"), not All.
         */
        fun fromValue(value: kotlin.String): aws.sdk.kotlin.services.macie2.model.AutoEnableMode = when (value) {
            "ALL" -> All
            "NEW" -> New
            "NONE" -> None
            else -> SdkUnknown(value)
        }

        fun values(): kotlin.collections.List<aws.sdk.kotlin.services.macie2.model.AutoEnableMode> = values

        private val values: kotlin.collections.List<aws.sdk.kotlin.services.macie2.model.AutoEnableMode> by lazy {
            listOf(
                All,
                New,
                None,
            )
        }
    }

}

/*
 * String-backed comparator type: fromValue wraps any string in SdkUnknown, a data class compared
 * by its text, and values returns an empty list.
 */
package aws.sdk.kotlin.services.macie2.model

sealed class TagScopeComparator {
    abstract val value: String

    data class SdkUnknown(override val value: String) : TagScopeComparator() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    companion object {

        fun fromValue(value: kotlin.String): aws.sdk.kotlin.services.macie2.model.TagScopeComparator = SdkUnknown(value)

        fun values(): kotlin.collections.List<aws.sdk.kotlin.services.macie2.model.TagScopeComparator> = listOf()
    }

}

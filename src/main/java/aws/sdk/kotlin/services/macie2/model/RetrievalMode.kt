/*
 * A sealed string wrapper. fromValue wraps every input in SdkUnknown, and values returns no
 * entries.
 */
package aws.sdk.kotlin.services.macie2.model

sealed class RetrievalMode {
    abstract val value: String

    data class SdkUnknown(override val value: String) : RetrievalMode() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    companion object {

        fun fromValue(value: kotlin.String): aws.sdk.kotlin.services.macie2.model.RetrievalMode = SdkUnknown(value)

        fun values(): kotlin.collections.List<aws.sdk.kotlin.services.macie2.model.RetrievalMode> = listOf()
    }

}

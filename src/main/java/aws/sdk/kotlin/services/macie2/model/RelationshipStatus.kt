/*
 * A sealed string wrapper whose fromValue turns any string into SdkUnknown and whose values list
 * is empty.
 */
package aws.sdk.kotlin.services.macie2.model

sealed class RelationshipStatus {
    abstract val value: String

    data class SdkUnknown(override val value: String) : RelationshipStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    companion object {

        fun fromValue(value: kotlin.String): aws.sdk.kotlin.services.macie2.model.RelationshipStatus = SdkUnknown(value)

        fun values(): kotlin.collections.List<aws.sdk.kotlin.services.macie2.model.RelationshipStatus> = listOf()
    }

}

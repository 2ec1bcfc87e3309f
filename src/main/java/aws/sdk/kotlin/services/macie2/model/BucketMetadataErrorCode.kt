/*
 * Every code string passed to fromValue comes back as SdkUnknown carrying it unchanged, equal to
 * any other SdkUnknown with the same string; values() returns no entries.
 */
package aws.sdk.kotlin.services.macie2.model

sealed class BucketMetadataErrorCode {
    abstract val value: String

    data class SdkUnknown(override val value: String) : BucketMetadataErrorCode() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    companion object {

        fun fromValue(value: kotlin.String): aws.sdk.kotlin.services.macie2.model.BucketMetadataErrorCode = SdkUnknown(value)

        fun values(): kotlin.collections.List<aws.sdk.kotlin.services.macie2.model.BucketMetadataErrorCode> = listOf()
    }

}

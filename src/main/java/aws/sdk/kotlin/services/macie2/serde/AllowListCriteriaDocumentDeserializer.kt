/*
 * Reads an AllowListCriteria from JSON, taking regex as a string and s3WordsList as a nested
 * object read by deserializeS3WordsListDocument, using the same key names that
 * serializeAllowListCriteriaDocument writes.
 */
package aws.sdk.kotlin.services.macie2.serde

import aws.sdk.kotlin.services.macie2.model.AllowListCriteria
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAllowListCriteriaDocument(deserializer: Deserializer): AllowListCriteria {
    val builder = AllowListCriteria.Builder()
    val REGEX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("regex"))
    val S3WORDSLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("s3WordsList"))
    // Registering both descriptors lets findNextFieldIndex return their indexes; a key without a
    // descriptor goes to skipValue.
    val OBJ_DESCRIPTOR_0 = SdkObjectDescriptor.build {
        field(REGEX_DESCRIPTOR)
        field(S3WORDSLIST_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR_0) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                REGEX_DESCRIPTOR.index -> builder.regex = deserializeString()
                S3WORDSLIST_DESCRIPTOR.index -> builder.s3WordsList = deserializeS3WordsListDocument(deserializer)
                // A null index marks the end of the object and is the loop's only exit.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

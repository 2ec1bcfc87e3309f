/*
 * Writes an AllowListCriteria as a JSON object with the regex and s3WordsList names its
 * deserializer reads, handing the nested value to serializeS3WordsListDocument.
 */
package aws.sdk.kotlin.services.macie2.serde

import aws.sdk.kotlin.services.macie2.model.AllowListCriteria
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeAllowListCriteriaDocument(serializer: Serializer, input: AllowListCriteria) {
    val REGEX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("regex"))
    val S3WORDSLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("s3WordsList"))
    val OBJ_DESCRIPTOR_0 = SdkObjectDescriptor.build {
        field(REGEX_DESCRIPTOR)
        field(S3WORDSLIST_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR_0) {
        // Null properties are skipped by ?.let, so an unset field writes no key at all; if both
        // are null, the object has no fields.
        input.regex?.let { field(REGEX_DESCRIPTOR, it) }
        input.s3WordsList?.let { field(S3WORDSLIST_DESCRIPTOR, it, ::serializeS3WordsListDocument) }
    }
}

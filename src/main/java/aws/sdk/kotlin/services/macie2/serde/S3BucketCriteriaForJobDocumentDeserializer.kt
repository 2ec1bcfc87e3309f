/*
 * Reads a JSON object into an S3BucketCriteriaForJob whose excludes and includes members are
 * nested objects. Both are read with deserializeCriteriaBlockForJobDocument, so one block reader
 * handles either side, and unknown members are skipped.
 */
package aws.sdk.kotlin.services.macie2.serde

import aws.sdk.kotlin.services.macie2.model.S3BucketCriteriaForJob
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeS3BucketCriteriaForJobDocument(deserializer: Deserializer): S3BucketCriteriaForJob {
    val builder = S3BucketCriteriaForJob.Builder()
    val EXCLUDES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("excludes"))
    val INCLUDES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("includes"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EXCLUDES_DESCRIPTOR)
        field(INCLUDES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested reader gets the same deserializer, so it consumes the nested object
                // at the current position before the loop looks for the next member.
                EXCLUDES_DESCRIPTOR.index -> builder.excludes = deserializeCriteriaBlockForJobDocument(deserializer)
                INCLUDES_DESCRIPTOR.index -> builder.includes = deserializeCriteriaBlockForJobDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs after the loop, so it sees every value that was read.
    builder.correctErrors()
    return builder.build()
}

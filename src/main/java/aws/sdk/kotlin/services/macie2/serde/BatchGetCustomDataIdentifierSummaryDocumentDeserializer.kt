/*
 * Parses a BatchGetCustomDataIdentifierSummary from a JSON object with six keys. Four of them are
 * strings, createdAt is a timestamp and deleted is a boolean. Each recognized key's value is read
 * with the matching typed reader and stored on a builder. Unknown keys are skipped, and the
 * builder is built after the object ends.
 */
package aws.sdk.kotlin.services.macie2.serde

import aws.sdk.kotlin.services.macie2.model.BatchGetCustomDataIdentifierSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeBatchGetCustomDataIdentifierSummaryDocument(deserializer: Deserializer): BatchGetCustomDataIdentifierSummary {
    val builder = BatchGetCustomDataIdentifierSummary.Builder()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val DELETED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("deleted"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(DELETED_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // createdAt is expected as an ISO 8601 timestamp string and is parsed into an
                // instant. It is not read as a number of seconds.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.ISO_8601)
                // deleted must be a JSON boolean. A missing key leaves the builder's deleted
                // property unset rather than defaulting it here.
                DELETED_DESCRIPTOR.index -> builder.deleted = deserializeBoolean()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // Null from findNextFieldIndex marks the end of the object and is the only exit
                // from the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs before build on whichever of the six properties were present in the payload.
    builder.correctErrors()
    return builder.build()
}

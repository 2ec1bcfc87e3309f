/*
 * Reads one JSON object into a Member. The nine known fields are described by kind and name and
 * registered in an object descriptor, then pulled from the deserializer one at a time until the
 * object ends. Each recognized field is converted by its kind (string, ISO 8601 timestamp, enum,
 * or string-to-string map) and stored on a builder, and any other field is skipped. The builder
 * goes through correctErrors before build, so the returned Member comes from that step rather than
 * straight from the parsed values.
 */
package aws.sdk.kotlin.services.macie2.serde

import aws.sdk.kotlin.services.macie2.model.Member
import aws.sdk.kotlin.services.macie2.model.RelationshipStatus
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeMemberDocument(deserializer: Deserializer): Member {
    val builder = Member.Builder()
    val ACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("accountId"))
    val ADMINISTRATORACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("administratorAccountId"))
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val EMAIL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("email"))
    val INVITEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("invitedAt"))
    val MASTERACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("masterAccountId"))
    val RELATIONSHIPSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("relationshipStatus"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val UPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("updatedAt"))
    // The when branches below compare findNextFieldIndex against the indexes of the descriptors
    // registered here, so each handled field needs both a descriptor and a field() call.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCOUNTID_DESCRIPTOR)
        field(ADMINISTRATORACCOUNTID_DESCRIPTOR)
        field(ARN_DESCRIPTOR)
        field(EMAIL_DESCRIPTOR)
        field(INVITEDAT_DESCRIPTOR)
        field(MASTERACCOUNTID_DESCRIPTOR)
        field(RELATIONSHIPSTATUS_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(UPDATEDAT_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop runs until findNextFieldIndex returns null at the end of the object. Fields may
        // come in any order, and if one appears twice, the later value overwrites the builder
        // property.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ACCOUNTID_DESCRIPTOR.index -> builder.accountId = deserializeString()
                ADMINISTRATORACCOUNTID_DESCRIPTOR.index -> builder.administratorAccountId = deserializeString()
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                EMAIL_DESCRIPTOR.index -> builder.email = deserializeString()
                INVITEDAT_DESCRIPTOR.index -> builder.invitedAt = deserializeInstant(TimestampFormat.ISO_8601)
                MASTERACCOUNTID_DESCRIPTOR.index -> builder.masterAccountId = deserializeString()
                // The wire value is read as a plain string and then mapped through
                // RelationshipStatus.fromValue.
                RELATIONSHIPSTATUS_DESCRIPTOR.index -> builder.relationshipStatus = RelationshipStatus.fromValue(deserializeString())
                // Tags are read as a JSON object of string keys to string values. A repeated key
                // keeps the last value, and an empty object ({}) gives an empty map rather than
                // null.
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeMap(TAGS_DESCRIPTOR) {
                    val collection0 = mutableMapOf<kotlin.String, kotlin.String>()
                    while (hasNextEntry()) {
                        val key0 = key()
                        // A key without a value fails the whole parse with
                        // DeserializationException instead of storing a placeholder.
                        val value0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'tags'.")
                        collection0[key0] = value0
                    }
                    collection0
                }
                UPDATEDAT_DESCRIPTOR.index -> builder.updatedAt = deserializeInstant(TimestampFormat.ISO_8601)
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}

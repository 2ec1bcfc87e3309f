/*
 * Reads one JSON object into an Invitation by matching each member name to a field descriptor and
 * storing the decoded value in a builder. The descriptors are registered in an object descriptor.
 * The struct reader reports which descriptor the next member matches, and the loop dispatches on
 * that index until the object ends. The builder is finalized only after the loop.
 */
package aws.sdk.kotlin.services.macie2.serde

import aws.sdk.kotlin.services.macie2.model.Invitation
import aws.sdk.kotlin.services.macie2.model.RelationshipStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeInvitationDocument(deserializer: Deserializer): Invitation {
    val builder = Invitation.Builder()
    val accountIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("accountId"))
    val invitationIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("invitationId"))
    val invitedAtDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("invitedAt"))
    val relationshipStatusDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("relationshipStatus"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(accountIdDescriptor)
        field(invitationIdDescriptor)
        field(invitedAtDescriptor)
        field(relationshipStatusDescriptor)
    }
    // Members may arrive in any order. A member that appears twice overwrites the earlier value,
    // and an absent member leaves its builder property untouched.
    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                accountIdDescriptor.index -> builder.accountId = deserializeString()
                invitationIdDescriptor.index -> builder.invitationId = deserializeString()
                // invitedAt is decoded from ISO 8601 text into an Instant.
                invitedAtDescriptor.index -> builder.invitedAt = deserializeInstant(TimestampFormat.ISO_8601)
                // The enum arrives as a plain string and is mapped to RelationshipStatus by
                // fromValue.
                relationshipStatusDescriptor.index -> builder.relationshipStatus = RelationshipStatus.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

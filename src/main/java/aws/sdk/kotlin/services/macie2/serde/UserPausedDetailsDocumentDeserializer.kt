/*
 * Reads a JSON object describing a paused job into UserPausedDetails, which holds two timestamps
 * and one string ARN. Keys are matched against the registered descriptors in any order and written
 * onto a builder. The builder is built when the object ends.
 */
package aws.sdk.kotlin.services.macie2.serde

import aws.sdk.kotlin.services.macie2.model.UserPausedDetails
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeUserPausedDetailsDocument(deserializer: Deserializer): UserPausedDetails {
    val builder = UserPausedDetails.Builder()
    // The descriptor only marks the field as a timestamp; the format used to parse it is chosen by
    // the read call in the loop.
    val JOBEXPIRESAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("jobExpiresAt"))
    val JOBIMMINENTEXPIRATIONHEALTHEVENTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobImminentExpirationHealthEventArn"))
    val JOBPAUSEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("jobPausedAt"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(JOBEXPIRESAT_DESCRIPTOR)
        field(JOBIMMINENTEXPIRATIONHEALTHEVENTARN_DESCRIPTOR)
        field(JOBPAUSEDAT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            when (findNextFieldIndex()) {
                // Both timestamp fields are parsed as ISO 8601 date-time text into an Instant, so
                // they share one format and must change together.
                JOBEXPIRESAT_DESCRIPTOR.index -> builder.jobExpiresAt = deserializeInstant(TimestampFormat.ISO_8601)
                JOBIMMINENTEXPIRATIONHEALTHEVENTARN_DESCRIPTOR.index -> builder.jobImminentExpirationHealthEventArn = deserializeString()
                JOBPAUSEDAT_DESCRIPTOR.index -> builder.jobPausedAt = deserializeInstant(TimestampFormat.ISO_8601)
                // End of the object; unrecognised keys in between are skipped rather than
                // rejected.
                null -> break
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

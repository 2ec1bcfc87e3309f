/*
 * Reads one JSON object into a JobSummary by looping over its keys and sending each known key to a
 * reader. Strings and enums are read directly and createdAt as an ISO 8601 timestamp. Bucket
 * criteria, bucket definitions, last-run error status and user-paused details go through their own
 * document deserializers, which share this deserializer. Unknown keys are skipped, and
 * correctErrors runs on the builder before build.
 */
package aws.sdk.kotlin.services.macie2.serde

import aws.sdk.kotlin.services.macie2.model.JobStatus
import aws.sdk.kotlin.services.macie2.model.JobSummary
import aws.sdk.kotlin.services.macie2.model.JobType
import aws.sdk.kotlin.services.macie2.model.S3BucketDefinitionForJob
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeJobSummaryDocument(deserializer: Deserializer): JobSummary {
    val builder = JobSummary.Builder()
    // Each descriptor's JSON name must match the wire key exactly, because a misspelled name would
    // send that key to the skipValue branch with no error.
    val BUCKETCRITERIA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("bucketCriteria"))

    val BUCKETDEFINITIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("bucketDefinitions"))

    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))

    val JOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobId"))

    val JOBSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("jobStatus"))

    val JOBTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("jobType"))

    val LASTRUNERRORSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("lastRunErrorStatus"))

    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))

    val USERPAUSEDDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("userPausedDetails"))


    // findNextFieldIndex can only return the fields listed here, so a descriptor that is declared
    // but not added would never be matched.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BUCKETCRITERIA_DESCRIPTOR)
        field(BUCKETDEFINITIONS_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(JOBID_DESCRIPTOR)
        field(JOBSTATUS_DESCRIPTOR)
        field(JOBTYPE_DESCRIPTOR)
        field(LASTRUNERRORSTATUS_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(USERPAUSEDDETAILS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                BUCKETCRITERIA_DESCRIPTOR.index -> builder.bucketCriteria = deserializeS3BucketCriteriaForJobDocument(deserializer)
                BUCKETDEFINITIONS_DESCRIPTOR.index -> builder.bucketDefinitions = buildList<S3BucketDefinitionForJob> {
                    deserializeList(BUCKETDEFINITIONS_DESCRIPTOR) {
                        while(hasNextElement()) {
                            // As in the other lists, a null bucket definition throws instead of
                            // being skipped, so a single null entry fails the whole summary.
                            val el0 = if (nextHasValue()) {
                                deserializeS3BucketDefinitionForJobDocument(deserializer)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'bucketDefinitions'.")
                            }
                            add(el0)
                        }
                    }
                }
                // The timestamp is parsed as ISO 8601 text, not as epoch seconds.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.ISO_8601)
                JOBID_DESCRIPTOR.index -> builder.jobId = deserializeString()
                // jobStatus and jobType arrive as strings and are mapped by fromValue on their
                // enum types.
                JOBSTATUS_DESCRIPTOR.index -> builder.jobStatus = JobStatus.fromValue(deserializeString())
                JOBTYPE_DESCRIPTOR.index -> builder.jobType = JobType.fromValue(deserializeString())
                LASTRUNERRORSTATUS_DESCRIPTOR.index -> builder.lastRunErrorStatus = deserializeLastRunErrorStatusDocument(deserializer)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                USERPAUSEDDETAILS_DESCRIPTOR.index -> builder.userPausedDetails = deserializeUserPausedDetailsDocument(deserializer)
                // The else branch consumes the value of an unrecognized key, so the next search
                // starts at the following key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // The branches above only set builder properties, and a key missing from the JSON leaves its
    // property unassigned. The builder becomes a JobSummary here, after correctErrors.
    builder.correctErrors()
    return builder.build()
}

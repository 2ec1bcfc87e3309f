/*
 * Turns the HTTP response of a describe-classification-job call into either a
 * DescribeClassificationJobResponse or a thrown exception. The deserializer class checks the
 * status first. On failure, control goes to throwDescribeClassificationJobError, which parses the
 * error code and picks a per-code exception deserializer. On success,
 * deserializeDescribeClassificationJobOperationBody streams the JSON body field by field into a
 * builder, which is then corrected and built. Nested structures are handed to separate document
 * deserializers that share the same JsonDeserializer, so each one reads its part of the stream in
 * place.
 */
package aws.sdk.kotlin.services.macie2.serde

import aws.sdk.kotlin.services.macie2.model.DescribeClassificationJobResponse
import aws.sdk.kotlin.services.macie2.model.JobStatus
import aws.sdk.kotlin.services.macie2.model.JobType
import aws.sdk.kotlin.services.macie2.model.Macie2Exception
import aws.sdk.kotlin.services.macie2.model.ManagedDataIdentifierSelector
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

class DescribeClassificationJobOperationDeserializer : HttpDeserializer.NonStreaming<DescribeClassificationJobResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeClassificationJobResponse {
        val response = call.response
        // Any non-success status goes to the error path, which returns Nothing, so no response
        // builder is created for an error.
        if (!response.status.isSuccess()) {
            throwDescribeClassificationJobError(context, call, payload)
        }
        val builder = DescribeClassificationJobResponse.Builder()
        // A missing body is not an error here: with a null payload every property stays unset, and
        // the empty builder still goes through correctErrors and build.
        if (payload != null) {
            deserializeDescribeClassificationJobOperationBody(builder, payload)
        }
        // This call must stay after all fields are filled and before build(), so that it sees the
        // builder's final state.
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwDescribeClassificationJobError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is copied with the already-read payload attached, and this wrapped call is what
    // the per-code deserializers and the metadata step receive.
    val wrappedCall = call.copy(response = call.response.withPayload(payload))
    // If the headers and body cannot be parsed as a restJson1 error, the parse failure becomes the
    // cause of a generic Macie2Exception. Its metadata is set with null error details, since none
    // could be read.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val baseEx = Macie2Exception("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(baseEx, wrappedCall.response, null)
        throw baseEx
    }
    // The parsed code selects a dedicated deserializer. For example, "ThrottlingException" builds
    // its exception from the wrapped call and payload. Any code not listed here falls back to a
    // generic Macie2Exception carrying only the parsed message.
    val ex = when (errorDetails.code) {
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> Macie2Exception(errorDetails.message)
    }
    // Metadata is attached to whichever exception was chosen, so both specific and fallback
    // exceptions carry the response and the parsed error details.
    setAseErrorMetadata(ex, wrappedCall.response, errorDetails)
    throw ex
}

/**
 * The field descriptors are rebuilt on every call. Each branch of the when below matches against
 * the index of a descriptor registered in OBJ_DESCRIPTOR, so a descriptor and its branch must
 * refer to the same object.
 */
internal fun deserializeDescribeClassificationJobOperationBody(builder: DescribeClassificationJobResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // JsonSerialName holds the exact JSON key as the service sends it, such as "allowListIds". A
    // key that differs only in case would not match.
    val ALLOWLISTIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("allowListIds"))
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientToken"))
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val CUSTOMDATAIDENTIFIERIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("customDataIdentifierIds"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val INITIALRUN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("initialRun"))
    val JOBARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobArn"))
    val JOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobId"))
    val JOBSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("jobStatus"))
    val JOBTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("jobType"))
    val LASTRUNERRORSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("lastRunErrorStatus"))
    val LASTRUNTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastRunTime"))
    val MANAGEDDATAIDENTIFIERIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("managedDataIdentifierIds"))
    // Although typed as Enum, the selector arrives as a JSON string and is converted with
    // fromValue below, like jobStatus and jobType.
    val MANAGEDDATAIDENTIFIERSELECTOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("managedDataIdentifierSelector"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val S3JOBDEFINITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("s3JobDefinition"))
    val SAMPLINGPERCENTAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("samplingPercentage"))
    val SCHEDULEFREQUENCY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("scheduleFrequency"))
    val STATISTICS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("statistics"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val USERPAUSEDDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("userPausedDetails"))
    // Only fields added to this object descriptor can be recognized by findNextFieldIndex. A JSON
    // key with no registered descriptor matches none of the named branches.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALLOWLISTIDS_DESCRIPTOR)
        field(CLIENTTOKEN_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(CUSTOMDATAIDENTIFIERIDS_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(INITIALRUN_DESCRIPTOR)
        field(JOBARN_DESCRIPTOR)
        field(JOBID_DESCRIPTOR)
        field(JOBSTATUS_DESCRIPTOR)
        field(JOBTYPE_DESCRIPTOR)
        field(LASTRUNERRORSTATUS_DESCRIPTOR)
        field(LASTRUNTIME_DESCRIPTOR)
        field(MANAGEDDATAIDENTIFIERIDS_DESCRIPTOR)
        field(MANAGEDDATAIDENTIFIERSELECTOR_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(S3JOBDEFINITION_DESCRIPTOR)
        field(SAMPLINGPERCENTAGE_DESCRIPTOR)
        field(SCHEDULEFREQUENCY_DESCRIPTOR)
        field(STATISTICS_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(USERPAUSEDDETAILS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop reads keys in whatever order the body has them and assigns each matched value
        // to the builder. If a key appears twice, the later value overwrites the earlier one.
        // Unmatched keys are skipped with skipValue, so extra fields in the body do not stop
        // parsing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ALLOWLISTIDS_DESCRIPTOR.index -> {
                    // The list is collected locally and assigned in one step. An explicit null
                    // element throws instead of being dropped, so ["a", null] fails the whole
                    // response.
                    val col0 = mutableListOf<String>()
                    deserializer.deserializeList(ALLOWLISTIDS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeString()
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'allowListIds'.")
                            }

                            col0.add(el0)
                        }
                    }
                    // An empty JSON array yields an empty list, whereas an absent key leaves the
                    // property unset, so the two cases stay distinguishable.
                    builder.allowListIds = col0
                }

                CLIENTTOKEN_DESCRIPTOR.index -> builder.clientToken = deserializeString()
                // Timestamps are expected as ISO 8601 strings here, not epoch numbers; lastRunTime
                // uses the same format.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.ISO_8601)
                CUSTOMDATAIDENTIFIERIDS_DESCRIPTOR.index -> {
                    val col1 = mutableListOf<String>()
                    // Follows the same rules as allowListIds: elements are read as strings, and a
                    // null element aborts deserialization.
                    deserializer.deserializeList(CUSTOMDATAIDENTIFIERIDS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeString()
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'customDataIdentifierIds'.")
                            }

                            col1.add(el0)
                        }
                    }
                    builder.customDataIdentifierIds = col1
                }

                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                INITIALRUN_DESCRIPTOR.index -> builder.initialRun = deserializeBoolean()
                JOBARN_DESCRIPTOR.index -> builder.jobArn = deserializeString()
                JOBID_DESCRIPTOR.index -> builder.jobId = deserializeString()
                // The value is read as a plain string and passed to the enum type's fromValue. The
                // mapping of that string lives entirely in JobStatus.
                JOBSTATUS_DESCRIPTOR.index -> builder.jobStatus = JobStatus.fromValue(deserializeString())
                JOBTYPE_DESCRIPTOR.index -> builder.jobType = JobType.fromValue(deserializeString())
                // The shared deserializer is passed in, so the helper consumes the nested object
                // from the current stream position and the loop resumes at the next key.
                LASTRUNERRORSTATUS_DESCRIPTOR.index -> builder.lastRunErrorStatus = deserializeLastRunErrorStatusDocument(deserializer)
                LASTRUNTIME_DESCRIPTOR.index -> builder.lastRunTime = deserializeInstant(TimestampFormat.ISO_8601)
                MANAGEDDATAIDENTIFIERIDS_DESCRIPTOR.index -> {
                    val col2 = mutableListOf<String>()
                    // Same element rules as the other string lists; the result replaces any
                    // earlier managedDataIdentifierIds value.
                    deserializer.deserializeList(MANAGEDDATAIDENTIFIERIDS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeString()
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'managedDataIdentifierIds'.")
                            }

                            col2.add(el0)
                        }
                    }
                    builder.managedDataIdentifierIds = col2
                }

                MANAGEDDATAIDENTIFIERSELECTOR_DESCRIPTOR.index -> builder.managedDataIdentifierSelector = ManagedDataIdentifierSelector.fromValue(deserializeString())
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                S3JOBDEFINITION_DESCRIPTOR.index -> builder.s3JobDefinition = deserializeS3JobDefinitionDocument(deserializer)
                // The integer is stored as received; no range check on the percentage happens in
                // this function.
                SAMPLINGPERCENTAGE_DESCRIPTOR.index -> builder.samplingPercentage = deserializeInt()
                SCHEDULEFREQUENCY_DESCRIPTOR.index -> builder.scheduleFrequency = deserializeJobScheduleFrequencyDocument(deserializer)
                STATISTICS_DESCRIPTOR.index -> builder.statistics = deserializeStatisticsDocument(deserializer)
                TAGS_DESCRIPTOR.index -> {
                    // Tag entries are read one by one into a local map. A repeated key keeps its
                    // last value, and a null value throws DeserializationException for the whole
                    // response.
                    val col3 = mutableMapOf<String, String>()
                    deserializer.deserializeMap(TAGS_DESCRIPTOR) {
                        while (hasNextEntry()) {
                            val key0 = key()
                            val value0 = if (nextHasValue()) {
                                deserializeString()
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'tags'.")
                            }

                            col3[key0] = value0
                        }
                    }
                    builder.tags = col3
                }

                USERPAUSEDDETAILS_DESCRIPTOR.index -> builder.userPausedDetails = deserializeUserPausedDetailsDocument(deserializer)
                // A null index means the end of the JSON object has been reached. The labeled
                // break leaves the while loop, ending deserializeStruct for the response body.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

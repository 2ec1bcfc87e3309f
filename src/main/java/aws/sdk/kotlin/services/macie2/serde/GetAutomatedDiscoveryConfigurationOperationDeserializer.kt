/*
 * Turns the HTTP reply of the get-automated-discovery-configuration call into either a filled
 * response object or a thrown service exception. The deserialize method checks the status first,
 * and a non-success status goes to the error function, which never returns, so the body parser
 * only runs for successful replies. The error function parses the restJson1 error envelope, picks
 * a specific exception deserializer by error code, attaches error metadata and throws. The body
 * parser walks the JSON object once, copying known keys into the builder and skipping the rest.
 */
package aws.sdk.kotlin.services.macie2.serde

import aws.sdk.kotlin.services.macie2.model.AutoEnableMode
import aws.sdk.kotlin.services.macie2.model.AutomatedDiscoveryStatus
import aws.sdk.kotlin.services.macie2.model.GetAutomatedDiscoveryConfigurationResponse
import aws.sdk.kotlin.services.macie2.model.Macie2Exception
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

class GetAutomatedDiscoveryConfigurationOperationDeserializer : HttpDeserializer.NonStreaming<GetAutomatedDiscoveryConfigurationResponse> {
    /**
     * The builder is only filled when a payload exists, so a null payload still yields a response
     * built from builder defaults; correctErrors runs before build in both cases.
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetAutomatedDiscoveryConfigurationResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            // The error function's return type is Nothing, so on a failed status control can never
            // fall through to the builder code below.
            throwGetAutomatedDiscoveryConfigurationError(context, call, payload)
        }
        val builder = GetAutomatedDiscoveryConfigurationResponse.Builder()
        if (payload != null) {
            deserializeGetAutomatedDiscoveryConfigurationOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwGetAutomatedDiscoveryConfigurationError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The already-read payload is attached to the response, and the call is copied around it, so
    // the specific exception deserializers and the metadata step both see a response that still
    // carries those bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        // Both headers and payload are passed, so the error code and message can be found in
        // either of them.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error envelope itself cannot be parsed, a generic exception is thrown instead,
        // keeping the parse failure as its cause and setting metadata with null error details.
        throw Macie2Exception("Failed to parse response as 'restJson1' error", ex)
            .also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }

    // Only these four codes get their own deserializer. Any other code falls back to a generic
    // Macie2Exception carrying the parsed message. For example, a code of "ConflictException"
    // takes the else branch here, because this operation does not list it.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> Macie2Exception(errorDetails.message)
    }

    // Metadata is set after the branch is chosen, so every exception, including the fallback,
    // carries the wrapped response and the parsed error details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeGetAutomatedDiscoveryConfigurationOperationBody(builder: GetAutomatedDiscoveryConfigurationResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // These descriptors are built anew on each call. The when below matches on the index each one
    // has once it is registered in OBJ_DESCRIPTOR.
    val AUTOENABLEORGANIZATIONMEMBERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("autoEnableOrganizationMembers"))
    val CLASSIFICATIONSCOPEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("classificationScopeId"))
    val DISABLEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("disabledAt"))
    val FIRSTENABLEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("firstEnabledAt"))
    val LASTUPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastUpdatedAt"))
    val SENSITIVITYINSPECTIONTEMPLATEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sensitivityInspectionTemplateId"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    // findNextFieldIndex can only report fields registered here, so a key missing from this list
    // always reaches the else branch.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUTOENABLEORGANIZATIONMEMBERS_DESCRIPTOR)
        field(CLASSIFICATIONSCOPEID_DESCRIPTOR)
        field(DISABLEDAT_DESCRIPTOR)
        field(FIRSTENABLEDAT_DESCRIPTOR)
        field(LASTUPDATEDAT_DESCRIPTOR)
        field(SENSITIVITYINSPECTIONTEMPLATEID_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                // The two enum fields arrive as JSON strings and are converted with fromValue. The
                // three timestamp fields are read as ISO 8601 strings.
                AUTOENABLEORGANIZATIONMEMBERS_DESCRIPTOR.index -> builder.autoEnableOrganizationMembers = AutoEnableMode.fromValue(deserializeString())
                CLASSIFICATIONSCOPEID_DESCRIPTOR.index -> builder.classificationScopeId = deserializeString()
                DISABLEDAT_DESCRIPTOR.index -> builder.disabledAt = deserializeInstant(TimestampFormat.ISO_8601)
                FIRSTENABLEDAT_DESCRIPTOR.index -> builder.firstEnabledAt = deserializeInstant(TimestampFormat.ISO_8601)
                LASTUPDATEDAT_DESCRIPTOR.index -> builder.lastUpdatedAt = deserializeInstant(TimestampFormat.ISO_8601)
                SENSITIVITYINSPECTIONTEMPLATEID_DESCRIPTOR.index -> builder.sensitivityInspectionTemplateId = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = AutomatedDiscoveryStatus.fromValue(deserializeString())
                // A null index means the object has no more keys. Unknown keys are skipped rather
                // than rejected, so extra fields from the server do not break parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

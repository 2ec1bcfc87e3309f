/*
 * Reads the HTTP reply of the update-allow-list call. On success, a non-null body is parsed as
 * JSON, and its arn and id fields are copied into the response builder. On failure,
 * throwUpdateAllowListError reads the restJson1 error code and picks a matching typed exception
 * deserializer, falling back to a generic Macie2Exception. It then attaches error metadata and
 * throws. The body parser runs only after the status check passes.
 */
package aws.sdk.kotlin.services.macie2.serde

import aws.sdk.kotlin.services.macie2.model.Macie2Exception
import aws.sdk.kotlin.services.macie2.model.UpdateAllowListResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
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

internal class UpdateAllowListOperationDeserializer : HttpDeserializer.NonStreaming<UpdateAllowListResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateAllowListResponse {
        val response = call.response
        // The error function returns Nothing, so nothing below runs for a non-success status.
        if (!response.status.isSuccess()) {
            throwUpdateAllowListError(context, call, payload)
        }
        return UpdateAllowListResponse.Builder().apply {
            // A missing body leaves arn and id unset rather than failing.
            if (payload != null) {
                deserializeUpdateAllowListOperationBody(this, payload)
            }
            correctErrors()
        }.build()
    }
}

internal fun throwUpdateAllowListError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // The typed deserializers receive wrappedCall, whose response holds the payload that was
    // already read, so each of them can read the body again.
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error envelope cannot be parsed, the failure becomes the cause of a generic
    // Macie2Exception that has no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = Macie2Exception("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // Five codes map to typed exceptions, and any other or missing code falls back to
    // Macie2Exception with the parsed message. Metadata is attached afterwards, whichever branch
    // was taken.
    val e = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> Macie2Exception(errorDetails.message)
    }
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeUpdateAllowListOperationBody(builder: UpdateAllowListResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The descriptors are built on each call, and the index values compared in the loop below are
    // assigned when the fields are added to OBJ_DESCRIPTOR.
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(ID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are read in whatever order they arrive until findNextFieldIndex returns null at
        // the end of the object. Unknown keys are skipped, so {"id":"x","arn":"y","extra":1} sets
        // id, then sets arn, then skips extra.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

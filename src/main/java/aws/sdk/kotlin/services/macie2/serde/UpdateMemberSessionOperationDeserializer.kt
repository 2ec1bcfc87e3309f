/*
 * Reads the HTTP result of the UpdateMemberSession call. deserialize passes any non-success status
 * to throwUpdateMemberSessionError, which parses the restJson1 error, maps its code to a typed
 * exception, attaches metadata and throws. On success the body is not read, and an empty response
 * object is returned.
 */
package aws.sdk.kotlin.services.macie2.serde

import aws.sdk.kotlin.services.macie2.model.Macie2Exception
import aws.sdk.kotlin.services.macie2.model.UpdateMemberSessionResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateMemberSessionOperationDeserializer : HttpDeserializer.NonStreaming<UpdateMemberSessionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateMemberSessionResponse {
        // throwUpdateMemberSessionError returns Nothing, so control never reaches the builder when
        // the status is a failure.
        if (!call.response.status.isSuccess()) {
            throwUpdateMemberSessionError(context, call, payload)
        }

        val builder = UpdateMemberSessionResponse.Builder().apply {
            correctErrors()
        }
        return builder.build()
    }
}

internal fun throwUpdateMemberSessionError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The wrapped call carries the payload that was already read as its response body, so each
    // exception deserializer and the metadata see the same bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error body cannot be parsed, the parse failure becomes the cause, and metadata is
        // attached without error details.
        throw Macie2Exception("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Codes must match exactly. Any code not listed, including a null one, falls back to a plain
    // Macie2Exception with the parsed message.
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

    // attach call and error metadata
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)

    throw ex
}

/*
 * Handles the HTTP response of the UpdateMacieSession operation. A success status yields an empty
 * response object. Any other status goes to the error helper, whose Nothing return type means it
 * always throws. The helper reads the error code from the response headers and payload and picks
 * the exception deserializer for that code. Unknown codes fall back to a generic Macie2Exception
 * carrying the parsed message. Response and error metadata are attached before the exception is
 * thrown.
 */
package aws.sdk.kotlin.services.macie2.serde

import aws.sdk.kotlin.services.macie2.model.Macie2Exception
import aws.sdk.kotlin.services.macie2.model.UpdateMacieSessionResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateMacieSessionOperationDeserializer : HttpDeserializer.NonStreaming<UpdateMacieSessionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateMacieSessionResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwUpdateMacieSessionError(context, call, payload)
        }
        // No body fields: a successful payload is ignored.
        return UpdateMacieSessionResponse.Builder().apply {
            correctErrors()
        }.build()
    }
}

internal fun throwUpdateMacieSessionError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is paired with the byte payload so the per-code deserializers and the metadata
    // step all see the same body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error envelope cannot be parsed, a generic exception is thrown with the parse
        // failure as its cause and with no error details attached.
        throw Macie2Exception("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Matching is on the exact code string, so a code such as "UnknownFault" falls to the else
    // branch.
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

/*
 * Turns the HTTP reply to a classification job update into an empty response object or a thrown
 * Macie2 exception. deserialize routes any non-success status to
 * throwUpdateClassificationJobError, which never returns. That function re-wraps the call with the
 * payload, parses the restJson1 error, maps its code to one of seven specific exception
 * deserializers or a generic fallback, attaches metadata and throws.
 */
package aws.sdk.kotlin.services.macie2.serde

import aws.sdk.kotlin.services.macie2.model.Macie2Exception
import aws.sdk.kotlin.services.macie2.model.UpdateClassificationJobResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateClassificationJobOperationDeserializer : HttpDeserializer.NonStreaming<UpdateClassificationJobResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateClassificationJobResponse {
        val response = call.response
        // The error function's Nothing return type means a failed status never falls through to
        // building a response.
        if (!response.status.isSuccess()) throwUpdateClassificationJobError(context, call, payload)

        val builder = UpdateClassificationJobResponse.Builder()
        // A successful reply's payload is not read, so nothing from the body reaches the result.
        builder.correctErrors()

        return builder.build()
    }
}

internal fun throwUpdateClassificationJobError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The copied call bundles the payload with the response, so the exception deserializers below
    // get the body bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // A body that can't be parsed as a restJson1 error becomes a generic Macie2Exception with
        // the parse error as cause and no error details in its metadata.
        throw Macie2Exception("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Matching is on the exact code string; for example, a code of "ConflictException" selects
    // ConflictExceptionDeserializer, while any unlisted code yields a Macie2Exception carrying
    // only the parsed message.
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

    // Metadata is attached after the branch is chosen, so the specific and fallback exceptions
    // carry the same response and error details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

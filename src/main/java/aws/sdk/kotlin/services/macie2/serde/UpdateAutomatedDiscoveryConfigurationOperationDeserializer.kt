/*
 * Turns the HTTP reply to an automated-discovery configuration update into an empty response
 * object or a thrown Macie2 exception. The class's deserialize checks the status first and hands
 * any failure to throwUpdateAutomatedDiscoveryConfigurationError. That function returns Nothing:
 * it parses the restJson1 error body, picks an exception type by error code and attaches metadata
 * before throwing.
 */
package aws.sdk.kotlin.services.macie2.serde

import aws.sdk.kotlin.services.macie2.model.Macie2Exception
import aws.sdk.kotlin.services.macie2.model.UpdateAutomatedDiscoveryConfigurationResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateAutomatedDiscoveryConfigurationOperationDeserializer : HttpDeserializer.NonStreaming<UpdateAutomatedDiscoveryConfigurationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateAutomatedDiscoveryConfigurationResponse {
        val response = call.response
        // Because the error function returns Nothing, a non-success status never reaches the
        // builder below.
        if (!response.status.isSuccess()) throwUpdateAutomatedDiscoveryConfigurationError(context, call, payload)

        val builder = UpdateAutomatedDiscoveryConfigurationResponse.Builder()
        // Nothing is read from the payload on success, so the result holds no values taken from
        // the body.
        builder.correctErrors()

        return builder.build()
    }
}

internal fun throwUpdateAutomatedDiscoveryConfigurationError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The wrapped call carries the payload bytes with the response, so each exception deserializer
    // and the metadata step receive the body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error body itself can't be parsed, a generic Macie2Exception is thrown with the
        // parse failure as its cause, and its metadata gets no error details.
        throw Macie2Exception("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Any code not listed here falls back to a plain Macie2Exception built from the parsed
    // message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)

        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)

        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)

        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)

        else -> Macie2Exception(errorDetails.message)
    }

    // Metadata is set after the exception is chosen, so every branch, the fallback included, gets
    // the same response and parsed error details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/*
 * Turns the HTTP reply of the untag-resource call into a response object or a thrown error. On a
 * success status the body is ignored and an empty UntagResourceResponse is built. Otherwise
 * throwUntagResourceError parses the restJson1 error envelope and throws a Macie2Exception with
 * that metadata attached.
 */
package aws.sdk.kotlin.services.macie2.serde

import aws.sdk.kotlin.services.macie2.model.Macie2Exception
import aws.sdk.kotlin.services.macie2.model.UntagResourceResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UntagResourceOperationDeserializer : HttpDeserializer.NonStreaming<UntagResourceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UntagResourceResponse {
        val response = call.response
        // Non-success statuses go to the error path, which returns Nothing, so the builder below
        // is reached only on success.
        if (!response.status.isSuccess()) {
            throwUntagResourceError(context, call, payload)
        }
        return UntagResourceResponse.Builder().apply {
            correctErrors()
        }.build()
    }
}

internal fun throwUntagResourceError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // wrappedCall is a copy whose response carries the payload that was already read, so the error
    // metadata can still refer to the body.
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error body cannot be parsed, the parse failure becomes the cause of a generic
    // Macie2Exception that gets metadata but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = Macie2Exception("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // No error codes are mapped for this operation, so every code, known or missing, yields a
    // plain Macie2Exception with the parsed message.
    val e = when (errorDetails.code) {
        else -> Macie2Exception(errorDetails.message)
    }
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

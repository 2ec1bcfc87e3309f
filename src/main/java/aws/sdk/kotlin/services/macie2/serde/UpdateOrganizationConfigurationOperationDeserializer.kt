/*
 * Reads the HTTP result of UpdateOrganizationConfiguration: a non-success status goes to
 * throwUpdateOrganizationConfigurationError, and a success returns a response built without
 * reading the body. The error path parses the restJson1 error details, picks a typed exception by
 * error code, attaches call and error metadata, and then throws, so it never returns.
 */
package aws.sdk.kotlin.services.macie2.serde

import aws.sdk.kotlin.services.macie2.model.Macie2Exception
import aws.sdk.kotlin.services.macie2.model.UpdateOrganizationConfigurationResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateOrganizationConfigurationOperationDeserializer : HttpDeserializer.NonStreaming<UpdateOrganizationConfigurationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateOrganizationConfigurationResponse {
        if (!call.response.status.isSuccess()) {
            throwUpdateOrganizationConfigurationError(context, call, payload)
        }

        val builder = UpdateOrganizationConfigurationResponse.Builder().apply {
            // correctErrors runs before build on a builder that received no fields from the
            // payload.
            correctErrors()
        }
        return builder.build()
    }
}

internal fun throwUpdateOrganizationConfigurationError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Wrapping the payload into the response lets every exception deserializer below read the same
    // bytes, while the original headers are still used to parse the error.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // The parse failure is kept as the cause, and the metadata gets null details because no
        // code or message was read.
        val exception = Macie2Exception("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(exception, wrappedCall.response, null)
        throw exception
    }

    // For example, a ThrottlingException code yields the result of
    // ThrottlingExceptionDeserializer, while codes that are not listed get a plain Macie2Exception
    // with the parsed message.
    val e: Macie2Exception = when (errorDetails.code) {
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> Macie2Exception(errorDetails.message)
    }

    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

/*
 * Turns the HTTP response of the sensitive-data-occurrences call into either a response object or
 * a thrown exception. It follows the same flow as the other operation deserializers: check the
 * status, take the error path on failure, parse the body into the builder, then run correctErrors
 * and build. The error path maps seven known error codes to their exception deserializers. It
 * picks the exception first and then sets its metadata and throws in one place. The body parser
 * declares no fields, so it only walks over the JSON object.
 */
package aws.sdk.kotlin.services.macie2.serde

import aws.sdk.kotlin.services.macie2.model.GetSensitiveDataOccurrencesResponse
import aws.sdk.kotlin.services.macie2.model.Macie2Exception
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer

class GetSensitiveDataOccurrencesOperationDeserializer : HttpDeserializer.NonStreaming<GetSensitiveDataOccurrencesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetSensitiveDataOccurrencesResponse {
        // The error function returns Nothing, so a failed status never reaches the builder.
        if (!call.response.status.isSuccess()) throwGetSensitiveDataOccurrencesError(context, call, payload)
        val builder = GetSensitiveDataOccurrencesResponse.Builder()
        // With a null payload, parsing is skipped and an empty response is built.
        payload?.also { deserializeGetSensitiveDataOccurrencesOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwGetSensitiveDataOccurrencesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // If this parse fails, the cause is wrapped in a generic Macie2Exception with no error
        // details attached.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val exception = Macie2Exception("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(exception, wrappedCall.response, null)
        throw exception
    }

    // A code that matches none of these exact strings, or one that is absent, falls to
    // Macie2Exception with the parsed message.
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

    // Metadata is set once here for whichever branch ran, including the fallback.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeGetSensitiveDataOccurrencesOperationBody(builder: GetSensitiveDataOccurrencesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    }

    // The response has no known members, so every key is skipped.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop stops when findNextFieldIndex returns null at the end of the object.
        loop@while (true) {
            when (findNextFieldIndex()) {
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

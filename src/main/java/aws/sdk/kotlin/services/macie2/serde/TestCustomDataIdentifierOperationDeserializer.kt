/*
 * Turns the HTTP response of the TestCustomDataIdentifier operation into either a
 * TestCustomDataIdentifierResponse or a thrown Macie2Exception. deserialize checks the status
 * first. A non-success status goes to throwTestCustomDataIdentifierError, which never returns, and
 * a success status has its JSON body, if any, parsed by
 * deserializeTestCustomDataIdentifierOperationBody into the response builder. The error path
 * parses the restJson1 error code from the headers and body, maps known codes to their specific
 * exception deserializers, and attaches service error metadata before throwing.
 */
package aws.sdk.kotlin.services.macie2.serde

import aws.sdk.kotlin.services.macie2.model.Macie2Exception
import aws.sdk.kotlin.services.macie2.model.TestCustomDataIdentifierResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class TestCustomDataIdentifierOperationDeserializer :
    HttpDeserializer.NonStreaming<TestCustomDataIdentifierResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): TestCustomDataIdentifierResponse {
        val response = call.response
        // Because throwTestCustomDataIdentifierError returns Nothing, the builder code below runs
        // only for success statuses.
        if (!response.status.isSuccess()) {
            throwTestCustomDataIdentifierError(context, call, payload)
        }
        val builder = TestCustomDataIdentifierResponse.Builder()
        // A null payload leaves matchCount unset instead of failing.
        if (payload != null) {
            deserializeTestCustomDataIdentifierOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwTestCustomDataIdentifierError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is attached to a copy of the response so that each error deserializer below
    // receives a call whose response carries the body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val exception = Macie2Exception("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(exception, wrappedCall.response, null)
        throw exception
    }

    // The code string selects the exception type, and an unrecognized code falls back to a plain
    // Macie2Exception that carries the parsed message.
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

internal fun deserializeTestCustomDataIdentifierOperationBody(builder: TestCustomDataIdentifierResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val MATCHCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("matchCount"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MATCHCOUNT_DESCRIPTOR)
    }

    // Only matchCount is read, as an Int. Any other member is skipped, and the loop stops when no
    // fields remain.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                MATCHCOUNT_DESCRIPTOR.index -> builder.matchCount = deserializeInt()

                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

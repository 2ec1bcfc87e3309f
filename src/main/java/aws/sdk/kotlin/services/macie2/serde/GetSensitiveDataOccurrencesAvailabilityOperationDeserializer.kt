/*
 * Turns the HTTP response of the sensitive-data-occurrences availability call into either a
 * response object or a thrown exception. The deserializer checks the status first, and on failure
 * it hands off to throwGetSensitiveDataOccurrencesAvailabilityError, which returns Nothing, so the
 * body parser runs only for successful calls. The body parser fills the builder from a JSON object
 * holding a "code" enum and a "reasons" list of enum strings, and then correctErrors and build
 * produce the result. The error path parses the restJson1 error shape and maps four known codes to
 * their own exception deserializers, with Macie2Exception for any other code.
 */
package aws.sdk.kotlin.services.macie2.serde

import aws.sdk.kotlin.services.macie2.model.AvailabilityCode
import aws.sdk.kotlin.services.macie2.model.GetSensitiveDataOccurrencesAvailabilityResponse
import aws.sdk.kotlin.services.macie2.model.Macie2Exception
import aws.sdk.kotlin.services.macie2.model.UnavailabilityReasonCode
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class GetSensitiveDataOccurrencesAvailabilityOperationDeserializer : HttpDeserializer.NonStreaming<GetSensitiveDataOccurrencesAvailabilityResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetSensitiveDataOccurrencesAvailabilityResponse {
        val response = call.response
        // A non-success status always ends in a throw, so control never reaches the builder below.
        if (!response.status.isSuccess()) {
            throwGetSensitiveDataOccurrencesAvailabilityError(context, call, payload)
        }
        val builder = GetSensitiveDataOccurrencesAvailabilityResponse.Builder()
        // A null payload leaves every field unset, but correctErrors and build still run on the
        // empty builder.
        if (payload != null) {
            deserializeGetSensitiveDataOccurrencesAvailabilityOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwGetSensitiveDataOccurrencesAvailabilityError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // Each specific exception deserializer receives the copied call, whose response carries the
    // payload bytes already read.
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the headers and body cannot be read as a restJson1 error, the parse failure becomes the
    // cause of a generic Macie2Exception, and its metadata is set with no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = Macie2Exception("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // Codes are matched as exact strings. For example, a code of "ValidationException" is not
    // listed here, so it takes the else branch and becomes a plain Macie2Exception carrying the
    // error message.
    when (errorDetails.code) {
        "ThrottlingException" -> {
            val exception = ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(exception, wrappedResponse, errorDetails)
            throw exception
        }

        "AccessDeniedException" -> {
            val exception = AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(exception, wrappedResponse, errorDetails)
            throw exception
        }

        "InternalServerException" -> {
            val exception = InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(exception, wrappedResponse, errorDetails)
            throw exception
        }

        "ResourceNotFoundException" -> {
            val exception = ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(exception, wrappedResponse, errorDetails)
            throw exception
        }

        else -> {
            val exception = Macie2Exception(errorDetails.message)
            setAseErrorMetadata(exception, wrappedResponse, errorDetails)
            throw exception
        }
    }
}

internal fun deserializeGetSensitiveDataOccurrencesAvailabilityOperationBody(builder: GetSensitiveDataOccurrencesAvailabilityResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The descriptors are built again on each call, and the object descriptor gives each field the
    // index that findNextFieldIndex returns.
    val CODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("code"))

    val REASONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("reasons"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CODE_DESCRIPTOR)
        field(REASONS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Keys other than "code" and "reasons" are skipped, and a null index means the object
            // has ended.
            when (findNextFieldIndex()) {
                CODE_DESCRIPTOR.index -> builder.code = AvailabilityCode.fromValue(deserializeString())
                REASONS_DESCRIPTOR.index -> builder.reasons = deserializer.deserializeList(REASONS_DESCRIPTOR) {
                    val col0 = mutableListOf<UnavailabilityReasonCode>()
                    while (hasNextElement()) {
                        // A JSON null element inside "reasons" fails the whole parse instead of
                        // being dropped.
                        val el0 = if (nextHasValue()) {
                            deserializeString()
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'reasons'.")
                        }

                        // Each element string is converted with fromValue in the order it appears,
                        // so duplicates are kept.
                        col0.add(UnavailabilityReasonCode.fromValue(el0))
                    }

                    col0
                }

                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

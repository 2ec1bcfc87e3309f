/*
 * Turns an HTTP response for the usage totals request into either a GetUsageTotalsResponse or a
 * thrown exception. The class entry point checks the status first. A failing status goes to
 * throwGetUsageTotalsError, which reads the error code and maps it to a typed exception. A
 * successful status has its JSON body parsed into the response builder, where timeRange is read as
 * an enum and usageTotals as a list whose elements are each parsed by the usage total document
 * deserializer.
 */
package aws.sdk.kotlin.services.macie2.serde

import aws.sdk.kotlin.services.macie2.model.GetUsageTotalsResponse
import aws.sdk.kotlin.services.macie2.model.Macie2Exception
import aws.sdk.kotlin.services.macie2.model.TimeRange
import aws.sdk.kotlin.services.macie2.model.UsageTotal
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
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

class GetUsageTotalsOperationDeserializer : HttpDeserializer.NonStreaming<GetUsageTotalsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetUsageTotalsResponse {
        val response = call.response
        // The status check must come before any body parsing, because an error body has a
        // different shape. Since the error function returns Nothing, the code below runs only for
        // a success status.
        if (!response.status.isSuccess()) {
            throwGetUsageTotalsError(context, call, payload)
        }
        val builder = GetUsageTotalsResponse.Builder()
        // A missing payload yields a response with timeRange and usageTotals unset rather than an
        // error.
        if (payload != null) {
            deserializeGetUsageTotalsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwGetUsageTotalsError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The payload bytes are attached to a copy of the response, and the copied call carries that
    // response. This way the exception deserializers and the error metadata below all see the same
    // body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the body cannot be read as a restJson1 error, a generic Macie2Exception wraps the cause
    // and is given metadata with null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw Macie2Exception("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // The code picks one of seven exception deserializers, each of which reparses the payload for
    // its own fields. For example, the code ConflictException yields a ConflictException carrying
    // the body's message. An unrecognised or null code falls to a generic Macie2Exception that
    // carries the parsed message.
    val ex = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> Macie2Exception(errorDetails.message)
    }
    // Metadata is set on whichever exception was chosen, so every error thrown from this point
    // carries the response and the parsed error details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeGetUsageTotalsOperationBody(builder: GetUsageTotalsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val TIMERANGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("timeRange"))
    val USAGETOTALS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("usageTotals"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TIMERANGE_DESCRIPTOR)
        field(USAGETOTALS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                TIMERANGE_DESCRIPTOR.index -> builder.timeRange = TimeRange.fromValue(deserializeString())

                USAGETOTALS_DESCRIPTOR.index -> builder.usageTotals =
                    deserializer.deserializeList(USAGETOTALS_DESCRIPTOR) {
                        // Elements are collected into a new list that replaces builder.usageTotals
                        // as a whole. An empty JSON array gives an empty list.
                        val col0 = mutableListOf<UsageTotal>()
                        while (hasNextElement()) {
                            // null entries are not allowed in this list
                            if (!nextHasValue()) {
                                // For example, with [ {…}, null ] the first element is added, and
                                // the second aborts the whole response parse with this exception.
                                throw DeserializationException("Invalid server response, missing required field from 'usageTotals'.")
                            }
                            // Each element is parsed from the shared deserializer, which must be
                            // left at the end of that element so that hasNextElement can see the
                            // next one.
                            val el0 = deserializeUsageTotalDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }

                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

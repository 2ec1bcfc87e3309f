/*
 * Turns the HTTP reply to a GetCustomDataIdentifier call into either a
 * GetCustomDataIdentifierResponse or a thrown Macie2Exception. The deserializer class checks the
 * status first. Any non-success status goes to throwGetCustomDataIdentifierError, which never
 * returns, so the body is parsed as a response only on success. That function reads the restJson1
 * error code and picks a matching exception deserializer, falling back to a plain Macie2Exception.
 * On success, deserializeGetCustomDataIdentifierOperationBody walks the JSON object key by key and
 * copies each known member into the response builder, which is then built.
 */
package aws.sdk.kotlin.services.macie2.serde

import aws.sdk.kotlin.services.macie2.model.GetCustomDataIdentifierResponse
import aws.sdk.kotlin.services.macie2.model.Macie2Exception
import aws.sdk.kotlin.services.macie2.model.SeverityLevel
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
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

class GetCustomDataIdentifierOperationDeserializer : HttpDeserializer.NonStreaming<GetCustomDataIdentifierResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetCustomDataIdentifierResponse {
        val response = call.response
        // Because the throw helper returns Nothing, control never falls through to the builder
        // below when the status is an error.
        if (!response.status.isSuccess()) {
            throwGetCustomDataIdentifierError(context, call, payload)
        }
        val builder = GetCustomDataIdentifierResponse.Builder()
        // A null payload leaves every member of the builder unset, and a response is still built
        // and returned.
        if (payload != null) {
            deserializeGetCustomDataIdentifierOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Declared as Nothing because every path ends in a throw: either the parse-failure exception or
 * the exception chosen from the error code.
 */
internal fun throwGetCustomDataIdentifierError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload has already been read, so the response is rebuilt around those bytes and placed
    // in a copied call. The exception deserializers below receive this copy rather than the
    // original call.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the body cannot be read as a restJson1 error at all, a generic Macie2Exception wraps
        // the cause. Its error details are null because none were parsed.
        throw Macie2Exception("Failed to parse response as 'restJson1' error", ex)
            .also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }
    // The code string picks the exception type. For example, a code of ThrottlingException goes to
    // ThrottlingExceptionDeserializer, while a code not listed here gives a Macie2Exception
    // carrying only the parsed message.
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
    // Metadata is attached to whichever exception was chosen, including the fallback, before it is
    // thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * The descriptors are built again on every call. Each pairs a wire kind with a JSON key name, and
 * the object descriptor registers them so that findNextFieldIndex can map a key to one of them.
 */
internal fun deserializeGetCustomDataIdentifierOperationBody(builder: GetCustomDataIdentifierResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val DELETED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("deleted"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val IGNOREWORDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ignoreWords"))
    val KEYWORDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("keywords"))
    val MAXIMUMMATCHDISTANCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maximumMatchDistance"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val REGEX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("regex"))
    val SEVERITYLEVELS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("severityLevels"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(DELETED_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(IGNOREWORDS_DESCRIPTOR)
        field(KEYWORDS_DESCRIPTOR)
        field(MAXIMUMMATCHDISTANCE_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(REGEX_DESCRIPTOR)
        field(SEVERITYLEVELS_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }
    
    // Keys may arrive in any order, and each one sets only its own builder member. If a key
    // appears twice, the second value overwrites the first.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // createdAt is expected as an ISO 8601 timestamp string.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.ISO_8601)
                DELETED_DESCRIPTOR.index -> builder.deleted = deserializeBoolean()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                IGNOREWORDS_DESCRIPTOR.index -> builder.ignoreWords =
                    deserializer.deserializeList(IGNOREWORDS_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            // An empty JSON array yields an empty list. A null element aborts the
                            // whole response with a DeserializationException instead of being
                            // dropped or stored.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'ignoreWords'.")
                            val el0 = deserializeString()
                            col0.add(el0)
                        }
                        col0
                    }
                KEYWORDS_DESCRIPTOR.index -> builder.keywords =
                    deserializer.deserializeList(KEYWORDS_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            // Follows the same rules as ignoreWords: element order is kept and a
                            // null element is rejected.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'keywords'.")
                            val el0 = deserializeString()
                            col0.add(el0)
                        }
                        col0
                    }
                MAXIMUMMATCHDISTANCE_DESCRIPTOR.index -> builder.maximumMatchDistance = deserializeInt()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                REGEX_DESCRIPTOR.index -> builder.regex = deserializeString()
                SEVERITYLEVELS_DESCRIPTOR.index -> builder.severityLevels =
                    deserializer.deserializeList(SEVERITYLEVELS_DESCRIPTOR) {
                        val col0 = mutableListOf<SeverityLevel>()
                        while (hasNextElement()) {
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'severityLevels'.")
                            // Each element is read by deserializeSeverityLevelDocument using the
                            // same deserializer, so reading continues from the same position
                            // before hasNextElement is checked again.
                            val el0 = deserializeSeverityLevelDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                TAGS_DESCRIPTOR.index -> builder.tags =
                    deserializer.deserializeMap(TAGS_DESCRIPTOR) {
                        val map0 = mutableMapOf<String, String>()
                        while (hasNextEntry()) {
                            val k0 = key()
                            // The key is read before its value. For {"a":"1","a":"2"} the later
                            // entry replaces the earlier one in map0, leaving a=2. A null value
                            // throws instead.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'tags'.")
                            val v0 = deserializeString()
                            map0[k0] = v0
                        }
                        map0
                    }
                // findNextFieldIndex returns null at the end of the object, which leaves the loop.
                // Any key not registered in the descriptor lands in else, where its value is
                // skipped so parsing can continue.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

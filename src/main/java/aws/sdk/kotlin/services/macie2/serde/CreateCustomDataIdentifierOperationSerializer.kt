/*
 * Builds the HTTP request for creating a custom data identifier: a POST to a fixed path with a
 * JSON body. The serializer class sets the method and path, then passes the context and input to
 * the top-level body function and wraps the returned bytes as the request body. The body function
 * declares one field descriptor per JSON key and registers them in an object descriptor. It then
 * writes only the request properties that are non-null, except the client token, which is always
 * written.
 */
package aws.sdk.kotlin.services.macie2.serde

import aws.sdk.kotlin.services.macie2.model.CreateCustomDataIdentifierRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class CreateCustomDataIdentifierOperationSerializer : HttpSerializer.NonStreaming<CreateCustomDataIdentifierRequest> {
    override fun serialize(context: ExecutionContext, input: CreateCustomDataIdentifierRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url {
            path.encoded = "/custom-data-identifiers"
        }
        // The body always holds at least the client token, so it is never zero bytes and the
        // Content-Type check below normally passes; setMissing leaves any Content-Type already set
        // in place.
        builder.body = HttpBody.fromBytes(serializeCreateCustomDataIdentifierOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

/**
 * Descriptors are rebuilt on every call, and keys are written in the order of the field calls
 * below. For example, a request with only name "x" yields
 * {"clientToken":"<generated>","name":"x"}.
 */
internal fun serializeCreateCustomDataIdentifierOperationBody(context: ExecutionContext, input: CreateCustomDataIdentifierRequest): ByteArray {
    val serializer = JsonSerializer()
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientToken"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val IGNOREWORDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ignoreWords"))
    val KEYWORDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("keywords"))
    val MAXIMUMMATCHDISTANCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maximumMatchDistance"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val REGEX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("regex"))
    val SEVERITYLEVELS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("severityLevels"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    // The struct writer takes its field set from this descriptor, and every descriptor used in the
    // block below is registered here.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTTOKEN_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(IGNOREWORDS_DESCRIPTOR)
        field(KEYWORDS_DESCRIPTOR)
        field(MAXIMUMMATCHDISTANCE_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(REGEX_DESCRIPTOR)
        field(SEVERITYLEVELS_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Without a caller-supplied token, one is generated from the context's idempotency provider
        input.clientToken?.let { field(CLIENTTOKEN_DESCRIPTOR, it) }
            ?: run { field(CLIENTTOKEN_DESCRIPTOR, context.idempotencyTokenProvider.generateToken()) }
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        // A null list is left out of the JSON entirely, while an empty list still produces the key
        // with an empty array, because the loop simply runs zero times.
        input.ignoreWords?.let {
            listField(IGNOREWORDS_DESCRIPTOR) {
                for (el0 in it) {
                    serializeString(el0) 
		}
            }
        }
        input.keywords?.let {
            listField(KEYWORDS_DESCRIPTOR) {
                for (el0 in it) {
                    serializeString(el0) 
		}
            }
        }
        // Only null is skipped, so a distance of 0 is still sent as "maximumMatchDistance":0.
        input.maximumMatchDistance?.let { field(MAXIMUMMATCHDISTANCE_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.regex?.let { field(REGEX_DESCRIPTOR, it) }
        input.severityLevels?.let {
            listField(SEVERITYLEVELS_DESCRIPTOR) {
                for (el1 in it) {
                    // Each element is wrapped with serializeSeverityLevelDocument so that it is
                    // written as its own nested value inside the array.
                    serializeSdkSerializable(el1.asSdkSerializable(::serializeSeverityLevelDocument))
                }
            }
        }
        // Entries are written in the map's iteration order, one JSON member per key, inside a
        // "tags" object.
        input.tags?.let {
            mapField(TAGS_DESCRIPTOR) {
                for ((key0, value0) in it) {
                entry(key0, value0)
        }
            }
        }
    }
    // The struct block above has finished, so the returned bytes hold the complete JSON object.
    return serializer.toByteArray()
}

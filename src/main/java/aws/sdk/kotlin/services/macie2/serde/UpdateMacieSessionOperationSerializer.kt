/*
 * Turns an UpdateMacieSessionRequest into a PATCH request to the fixed path /macie with a JSON
 * object as its body. serialize sets the method and path, gets the body bytes from
 * serializeUpdateMacieSessionOperationBody, and adds a JSON Content-Type when a body is present.
 */
package aws.sdk.kotlin.services.macie2.serde

import aws.sdk.kotlin.services.macie2.model.UpdateMacieSessionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class UpdateMacieSessionOperationSerializer : HttpSerializer.NonStreaming<UpdateMacieSessionRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateMacieSessionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PATCH
        builder.url.path.encoded = "/macie"
        val payload = serializeUpdateMacieSessionOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing leaves any Content-Type already on the builder untouched, and the header is
        // added only when the body is not HttpBody.Empty.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializeUpdateMacieSessionOperationBody(context: ExecutionContext, input: UpdateMacieSessionRequest): ByteArray {
    val serializer = JsonSerializer()
    // Both enum fields are written under the JSON keys named in these descriptors, each as its
    // string value.
    val FINDINGPUBLISHINGFREQUENCY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("findingPublishingFrequency"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FINDINGPUBLISHINGFREQUENCY_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null fields are skipped, so only fields that are set appear: with status set and
        // frequency null, the object has the single key status.
        input.findingPublishingFrequency?.let {
            field(FINDINGPUBLISHINGFREQUENCY_DESCRIPTOR, it.value)
        }

        input.status?.let {
            field(STATUS_DESCRIPTOR, it.value)
        }
    }
    return serializer.toByteArray()
}

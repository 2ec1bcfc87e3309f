/*
 * Turns an UpdateMemberSessionRequest into a PATCH request whose path names the member by id and
 * whose body is a JSON object holding only the status. The id is checked before the path is built.
 * The body is then serialized by serializeUpdateMemberSessionOperationBody and given a JSON
 * Content-Type when it is not empty.
 */
package aws.sdk.kotlin.services.macie2.serde

import aws.sdk.kotlin.services.macie2.model.UpdateMemberSessionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class UpdateMemberSessionOperationSerializer : HttpSerializer.NonStreaming<UpdateMemberSessionRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateMemberSessionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PATCH
        builder.url {
            // A null id fails here with IllegalArgumentException, so no request is ever returned
            // without the id in its path.
            require(input.id != null) { "id is bound to the URI and must not be null" }
            // The fixed segments use path encoding and the id uses label encoding, so an id of abc
            // yields the path /macie/members/abc.
            path.encodedSegments {
                add(PercentEncoding.Path.encode("macie"))
                add(PercentEncoding.Path.encode("members"))
                add(PercentEncoding.SmithyLabel.encode(input.id))
            }
        }
        val payload = serializeUpdateMemberSessionOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializeUpdateMemberSessionOperationBody(context: ExecutionContext, input: UpdateMemberSessionRequest): ByteArray {
    val serializer = JsonSerializer()
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(STATUS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null status is left out, in which case the body is an object with no fields.
        input.status?.let {
            field(STATUS_DESCRIPTOR, it.value)
        }
    }
    return serializer.toByteArray()
}

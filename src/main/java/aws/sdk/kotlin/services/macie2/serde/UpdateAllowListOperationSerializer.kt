/*
 * Builds the HTTP PUT request that updates an allow list. The list id goes into the path after
 * "allow-lists", and criteria, description and name go into a JSON body. serialize first builds
 * the URL, then gets the body bytes from serializeUpdateAllowListOperationBody, and sets a JSON
 * content type when the body is not empty.
 */
package aws.sdk.kotlin.services.macie2.serde

import aws.sdk.kotlin.services.macie2.model.UpdateAllowListRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class UpdateAllowListOperationSerializer : HttpSerializer.NonStreaming<UpdateAllowListRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateAllowListRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT

        builder.url {
            // The id forms part of the path, so a null id fails with IllegalArgumentException
            // before any request is returned.
            if (input.id == null) {
                throw IllegalArgumentException("id is bound to the URI and must not be null")
            }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("allow-lists"))
                // Label encoding keeps the id as a single segment, so an id of abc gives the path
                // /allow-lists/abc.
                add(PercentEncoding.SmithyLabel.encode(input.id))
            }
        }
        builder.body = HttpBody.fromBytes(serializeUpdateAllowListOperationBody(context, input))
        // setMissing leaves any Content-Type header that is already present unchanged.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializeUpdateAllowListOperationBody(context: ExecutionContext, input: UpdateAllowListRequest): ByteArray {
    val serializer = JsonSerializer()

    val CRITERIA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("criteria"))

    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))

    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CRITERIA_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }
    // Null members are left out of the JSON rather than written as null, so with only name set the
    // body is {"name":"..."}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // criteria is a nested struct, so its contents are written by
        // serializeAllowListCriteriaDocument rather than as a plain value.
        input.criteria?.let { field(CRITERIA_DESCRIPTOR, it, ::serializeAllowListCriteriaDocument) }
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}

package aws.sdk.kotlin.services.macie2.serde

import aws.sdk.kotlin.services.macie2.model.UpdateAllowListRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class UpdateAllowListOperationSerializer : HttpSerializer.NonStreaming<UpdateAllowListRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateAllowListRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT

        builder.url {
            // id forms part of the path, so the request can't be built without it.
            if (input.id == null) {
                throw IllegalArgumentException("id is bound to the URI and must not be null")
            }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("allow-lists"))
                // Label encoding keeps the id as one segment, giving allow-lists/{id}.
                add(PercentEncoding.SmithyLabel.encode(input.id))
            }
        }
        builder.body = HttpBody.fromBytes(serializeUpdateAllowListOperationBody(context, input))
        // Content-Type is set only for a non-empty body, and setMissing keeps any value that is
        // already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

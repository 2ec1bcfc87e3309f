/*
 * Builds the HTTP DELETE request that removes tags from a resource. The resource ARN becomes the
 * path segment after "tags", and each requested tag key is sent as a repeated tagKeys query
 * parameter; no body is set.
 */
package aws.sdk.kotlin.services.macie2.serde

import aws.sdk.kotlin.services.macie2.model.UntagResourceRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class UntagResourceOperationSerializer : HttpSerializer.NonStreaming<UntagResourceRequest> {
    override fun serialize(context: ExecutionContext, input: UntagResourceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE

        builder.url {
            // The check runs inside the url block before any segment is added, so a null ARN fails
            // with IllegalArgumentException instead of producing a partial URL.
            if (input.resourceArn == null) {
                throw IllegalArgumentException("resourceArn is bound to the URI and must not be null")
            }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("tags"))
                // Label encoding is applied so that the whole ARN stays a single path segment.
                add(PercentEncoding.SmithyLabel.encode(input.resourceArn))
            }

            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                // A null list adds no parameter at all; keys ["a","b"] give tagKeys=a&tagKeys=b.
                if (input.tagKeys != null) {
                    addAll("tagKeys", input.tagKeys)
                }
            }
        }
        return builder
    }
}

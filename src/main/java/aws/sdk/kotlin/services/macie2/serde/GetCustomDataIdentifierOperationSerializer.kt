/*
 * Builds the HTTP request that fetches one custom data identifier: a GET with no body, whose path
 * is custom-data-identifiers followed by the request id.
 */
package aws.sdk.kotlin.services.macie2.serde

import aws.sdk.kotlin.services.macie2.model.GetCustomDataIdentifierRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class GetCustomDataIdentifierOperationSerializer : HttpSerializer.NonStreaming<GetCustomDataIdentifierRequest> {
    override fun serialize(context: ExecutionContext, input: GetCustomDataIdentifierRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        
        builder.url {
            // The id is part of the path, so a null id fails here with an IllegalArgumentException
            // before any path is set.
            requireNotNull(input.id) { "id is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("custom-data-identifiers"))
                // The id is label-encoded as one path segment, so any reserved characters in it
                // are escaped rather than read as path structure.
                add(PercentEncoding.SmithyLabel.encode(input.id))
            }
        }
        return builder
    }
}

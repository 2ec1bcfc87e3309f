/*
 * Builds the HTTP GET request for the availability check, which has no body or query. The path has
 * four segments, and the finding id sits between fixed segments, encoded as a label.
 */
package aws.sdk.kotlin.services.macie2.serde

import aws.sdk.kotlin.services.macie2.model.GetSensitiveDataOccurrencesAvailabilityRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class GetSensitiveDataOccurrencesAvailabilityOperationSerializer : HttpSerializer.NonStreaming<GetSensitiveDataOccurrencesAvailabilityRequest> {
    override fun serialize(context: ExecutionContext, input: GetSensitiveDataOccurrencesAvailabilityRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // A null findingId throws IllegalArgumentException here, before any path segment is
            // added.
            requireNotNull(input.findingId) { "findingId is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("findings"))
                // For example, the id "abc" yields the path findings/abc/reveal/availability.
                add(PercentEncoding.SmithyLabel.encode(input.findingId))
                add(PercentEncoding.Path.encode("reveal"))
                add(PercentEncoding.Path.encode("availability"))
            }
        }
        return builder
    }
}

/*
 * Builds the HTTP request for the usage-totals call: a GET to the fixed path /usage, with the
 * request's timeRange added as a query parameter when it is set. The builder is returned for the
 * caller to finish.
 */
package aws.sdk.kotlin.services.macie2.serde

import aws.sdk.kotlin.services.macie2.model.GetUsageTotalsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class GetUsageTotalsOperationSerializer : HttpSerializer.NonStreaming<GetUsageTotalsRequest> {
    override fun serialize(context: ExecutionContext, input: GetUsageTotalsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET

        builder.url {
            path.encoded = "/usage"
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                // When timeRange is null no parameter is written, so the request carries no query
                // string at all.
                if (input.timeRange != null) add("timeRange", input.timeRange)
            }
        }

        return builder
    }
}

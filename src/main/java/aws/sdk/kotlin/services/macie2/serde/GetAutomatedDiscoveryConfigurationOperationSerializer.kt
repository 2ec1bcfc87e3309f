/*
 * Builds the HTTP request for the get-automated-discovery-configuration call as a bare GET to a
 * fixed path. The input object is never read, so no query, header or body is set.
 */
package aws.sdk.kotlin.services.macie2.serde

import aws.sdk.kotlin.services.macie2.model.GetAutomatedDiscoveryConfigurationRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetAutomatedDiscoveryConfigurationOperationSerializer : HttpSerializer.NonStreaming<GetAutomatedDiscoveryConfigurationRequest> {
    override fun serialize(context: ExecutionContext, input: GetAutomatedDiscoveryConfigurationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        // The path is assigned through encoded, so this literal is used as given, without further
        // escaping.
        builder.url.path.encoded = "/automated-discovery/configuration"
        return builder
    }
}

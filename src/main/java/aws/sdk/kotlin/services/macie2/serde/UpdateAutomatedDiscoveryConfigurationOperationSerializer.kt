package aws.sdk.kotlin.services.macie2.serde

import aws.sdk.kotlin.services.macie2.model.UpdateAutomatedDiscoveryConfigurationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateAutomatedDiscoveryConfigurationOperationSerializer : HttpSerializer.NonStreaming<UpdateAutomatedDiscoveryConfigurationRequest> {
    /**
     * The method and path are fixed, and nothing is bound into the path or query. Every request
     * field goes into the JSON body.
     */
    override fun serialize(context: ExecutionContext, input: UpdateAutomatedDiscoveryConfigurationRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.PUT
        url {
            path.encoded = "/automated-discovery/configuration"
        }

        val payload = serializeUpdateAutomatedDiscoveryConfigurationOperationBody(context, input)
        body = HttpBody.fromBytes(payload)
        // setMissing leaves any Content-Type the caller already set unchanged. No header is added
        // when the body is empty.
        if (body !is HttpBody.Empty) {
            headers.setMissing("Content-Type", "application/json")
        }
    }
}

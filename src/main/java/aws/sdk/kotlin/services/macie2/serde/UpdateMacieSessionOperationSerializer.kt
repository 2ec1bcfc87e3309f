package aws.sdk.kotlin.services.macie2.serde

import aws.sdk.kotlin.services.macie2.model.UpdateMacieSessionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Builds the PATCH request to the fixed path /macie with a JSON body.
 */
class UpdateMacieSessionOperationSerializer : HttpSerializer.NonStreaming<UpdateMacieSessionRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateMacieSessionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PATCH
        builder.url.path.encoded = "/macie"
        val payload = serializeUpdateMacieSessionOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is set only when a body exists and never overrides a value already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

package aws.sdk.kotlin.services.macie2.serde

import aws.sdk.kotlin.services.macie2.model.UpdateAutomatedDiscoveryConfigurationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Only the HTTP status is checked. The success body is never read, and no response field is taken
 * from it.
 */
class UpdateAutomatedDiscoveryConfigurationOperationDeserializer : HttpDeserializer.NonStreaming<UpdateAutomatedDiscoveryConfigurationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateAutomatedDiscoveryConfigurationResponse {
        val response = call.response
        // The throw helper is typed Nothing, so a non-success status never reaches the builder
        // below.
        if (!response.status.isSuccess()) throwUpdateAutomatedDiscoveryConfigurationError(context, call, payload)

        val builder = UpdateAutomatedDiscoveryConfigurationResponse.Builder()
        builder.correctErrors()

        return builder.build()
    }
}

package aws.sdk.kotlin.services.macie2.serde

import aws.sdk.kotlin.services.macie2.model.UpdateOrganizationConfigurationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * The successful response has no fields, so only the status code is checked before an empty
 * response is built.
 */
class UpdateOrganizationConfigurationOperationDeserializer : HttpDeserializer.NonStreaming<UpdateOrganizationConfigurationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateOrganizationConfigurationResponse {
        if (!call.response.status.isSuccess()) {
            throwUpdateOrganizationConfigurationError(context, call, payload)
        }

        // correctErrors runs before build so the builder's required-field checks pass even though
        // nothing is read from the payload.
        val builder = UpdateOrganizationConfigurationResponse.Builder().apply {
            correctErrors()
        }
        return builder.build()
    }
}

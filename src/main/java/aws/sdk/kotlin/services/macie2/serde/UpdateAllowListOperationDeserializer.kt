package aws.sdk.kotlin.services.macie2.serde

import aws.sdk.kotlin.services.macie2.model.UpdateAllowListResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateAllowListOperationDeserializer : HttpDeserializer.NonStreaming<UpdateAllowListResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateAllowListResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwUpdateAllowListError(context, call, payload)
        }
        return UpdateAllowListResponse.Builder().apply {
            // A missing payload leaves arn and id unset instead of failing.
            if (payload != null) {
                deserializeUpdateAllowListOperationBody(this, payload)
            }
            // This runs after body parsing, so it sees whatever fields the payload supplied.
            correctErrors()
        }.build()
    }
}

package aws.sdk.kotlin.services.macie2.serde

import aws.sdk.kotlin.services.macie2.model.UpdateMacieSessionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateMacieSessionOperationDeserializer : HttpDeserializer.NonStreaming<UpdateMacieSessionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateMacieSessionResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwUpdateMacieSessionError(context, call, payload)
        }
        // No body fields: a successful payload is ignored.
        return UpdateMacieSessionResponse.Builder().apply {
            correctErrors()
        }.build()
    }
}

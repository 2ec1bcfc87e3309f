package aws.sdk.kotlin.services.macie2.serde

import aws.sdk.kotlin.services.macie2.model.UntagResourceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UntagResourceOperationDeserializer : HttpDeserializer.NonStreaming<UntagResourceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UntagResourceResponse {
        val response = call.response
        // A non-2xx status throws from here and never falls through to building the response.
        if (!response.status.isSuccess()) {
            throwUntagResourceError(context, call, payload)
        }
        // This operation returns no body fields, so a successful payload is ignored.
        return UntagResourceResponse.Builder().apply {
            correctErrors()
        }.build()
    }
}

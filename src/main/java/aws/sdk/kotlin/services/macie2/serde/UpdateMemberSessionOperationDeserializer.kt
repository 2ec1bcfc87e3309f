package aws.sdk.kotlin.services.macie2.serde

import aws.sdk.kotlin.services.macie2.model.UpdateMemberSessionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * The successful response has no body fields, so only the status code is checked before an empty
 * response is built.
 */
class UpdateMemberSessionOperationDeserializer : HttpDeserializer.NonStreaming<UpdateMemberSessionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateMemberSessionResponse {
        if (!call.response.status.isSuccess()) {
            throwUpdateMemberSessionError(context, call, payload)
        }

        // correctErrors runs before build so the builder meets its required-field rules even
        // though nothing was parsed.
        val builder = UpdateMemberSessionResponse.Builder().apply {
            correctErrors()
        }
        return builder.build()
    }
}

package aws.sdk.kotlin.services.macie2.serde

import aws.sdk.kotlin.services.macie2.model.CreateFindingsFilterResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateFindingsFilterOperationDeserializer : HttpDeserializer.NonStreaming<CreateFindingsFilterResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateFindingsFilterResponse {
        val response = call.response
        // Non-success statuses go to throwCreateFindingsFilterError before any body parsing.
        if (!response.status.isSuccess()) { 
            throwCreateFindingsFilterError(context, call, payload) 
        }
        val builder = CreateFindingsFilterResponse.Builder()
        // A null payload leaves the builder unset, yet correctErrors and build still run.
        payload?.let {
            deserializeCreateFindingsFilterOperationBody(builder, it)
        }
        builder.correctErrors()
        return builder.build()
    }
}

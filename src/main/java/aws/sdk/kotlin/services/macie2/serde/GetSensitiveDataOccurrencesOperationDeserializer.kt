package aws.sdk.kotlin.services.macie2.serde

import aws.sdk.kotlin.services.macie2.model.GetSensitiveDataOccurrencesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetSensitiveDataOccurrencesOperationDeserializer : HttpDeserializer.NonStreaming<GetSensitiveDataOccurrencesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetSensitiveDataOccurrencesResponse {
        // Error responses never reach the builder; the throw helper returns Nothing.
        if (!call.response.status.isSuccess()) throwGetSensitiveDataOccurrencesError(context, call, payload)
        val builder = GetSensitiveDataOccurrencesResponse.Builder()
        // A null payload leaves every field unset, and correctErrors then fills in the required
        // ones.
        payload?.also { deserializeGetSensitiveDataOccurrencesOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

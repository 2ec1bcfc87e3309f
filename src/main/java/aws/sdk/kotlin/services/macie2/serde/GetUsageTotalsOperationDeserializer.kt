package aws.sdk.kotlin.services.macie2.serde

import aws.sdk.kotlin.services.macie2.model.GetUsageTotalsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetUsageTotalsOperationDeserializer : HttpDeserializer.NonStreaming<GetUsageTotalsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetUsageTotalsResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwGetUsageTotalsError(context, call, payload)
        }
        val builder = GetUsageTotalsResponse.Builder()
        if (payload != null) {
            deserializeGetUsageTotalsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

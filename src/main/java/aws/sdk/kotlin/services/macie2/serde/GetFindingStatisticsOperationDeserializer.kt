package aws.sdk.kotlin.services.macie2.serde

import aws.sdk.kotlin.services.macie2.model.GetFindingStatisticsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetFindingStatisticsOperationDeserializer : HttpDeserializer.NonStreaming<GetFindingStatisticsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetFindingStatisticsResponse {
        // Non-success statuses are handed to the error function before any builder is created.
        if (!call.response.status.isSuccess()) {
            throwGetFindingStatisticsError(context, call, payload)
        }

        val builder = GetFindingStatisticsResponse.Builder()
        

        // A null payload skips body parsing, leaving every response field at its builder default.
        if (payload != null) {
            deserializeGetFindingStatisticsOperationBody(builder, payload)
        }

        // correctErrors runs on both the parsed and the empty-body paths, just before build.
        builder.correctErrors()
        return builder.build()
    }
}

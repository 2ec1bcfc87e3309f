package aws.sdk.kotlin.services.macie2.serde

import aws.sdk.kotlin.services.macie2.model.GetBucketStatisticsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetBucketStatisticsOperationDeserializer : HttpDeserializer.NonStreaming<GetBucketStatisticsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetBucketStatisticsResponse {
        // Non-success statuses always throw here, so the builder below only ever sees success
        // responses.
        if (!call.response.status.isSuccess()) {
            throwGetBucketStatisticsError(context, call, payload)
        }
        val builder = GetBucketStatisticsResponse.Builder()
        // A null payload yields a response with every field left at the builder's defaults.
        if (payload != null) {
            deserializeGetBucketStatisticsOperationBody(builder, payload)
        }
        // This runs whether or not a body was parsed.
        builder.correctErrors()
        return builder.build()
    }
}

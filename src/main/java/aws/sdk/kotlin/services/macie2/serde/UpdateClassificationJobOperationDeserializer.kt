package aws.sdk.kotlin.services.macie2.serde

import aws.sdk.kotlin.services.macie2.model.UpdateClassificationJobResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Success is judged by status alone. No payload field is copied into the response.
 */
class UpdateClassificationJobOperationDeserializer : HttpDeserializer.NonStreaming<UpdateClassificationJobResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateClassificationJobResponse {
        val response = call.response
        // The helper returns Nothing, so building the response happens only for success statuses.
        if (!response.status.isSuccess()) throwUpdateClassificationJobError(context, call, payload)

        val builder = UpdateClassificationJobResponse.Builder()
        builder.correctErrors()

        return builder.build()
    }
}

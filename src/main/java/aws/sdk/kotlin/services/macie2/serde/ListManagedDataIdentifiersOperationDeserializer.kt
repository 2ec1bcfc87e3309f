package aws.sdk.kotlin.services.macie2.serde

import aws.sdk.kotlin.services.macie2.model.ListManagedDataIdentifiersResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListManagedDataIdentifiersOperationDeserializer : HttpDeserializer.NonStreaming<ListManagedDataIdentifiersResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListManagedDataIdentifiersResponse {
        val response = call.response

        // A non-success status goes to throwListManagedDataIdentifiersError before any body
        // parsing.
        if (!response.status.isSuccess()) throwListManagedDataIdentifiersError(context, call, payload)

        val builder = ListManagedDataIdentifiersResponse.Builder()

        // A null payload skips parsing and leaves the builder's defaults.
        payload?.let { deserializeListManagedDataIdentifiersOperationBody(builder, it) }

        // Runs after parsing so it sees every field the payload set.
        builder.correctErrors()

        return builder.build()
    }
}

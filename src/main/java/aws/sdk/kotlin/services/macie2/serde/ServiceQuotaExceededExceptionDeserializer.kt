package aws.sdk.kotlin.services.macie2.serde

import aws.sdk.kotlin.services.macie2.model.ServiceQuotaExceededException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ServiceQuotaExceededExceptionDeserializer : HttpDeserializer.NonStreaming<ServiceQuotaExceededException> {
    /**
     * A null payload skips body parsing, so the exception is built from defaults with no message.
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ServiceQuotaExceededException {
        val builder = ServiceQuotaExceededException.Builder()
        if (payload != null) deserializeServiceQuotaExceededExceptionError(builder, payload)


        // Must stay after body parsing so corrections see the parsed fields.
        builder.correctErrors()
        return builder.build()
    }
}

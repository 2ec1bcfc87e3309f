package aws.sdk.kotlin.services.macie2.serde

import aws.sdk.kotlin.services.macie2.model.InternalServerException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class InternalServerExceptionDeserializer : HttpDeserializer.NonStreaming<InternalServerException> {
    /**
     * A null payload yields an exception with no message instead of a parse failure.
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InternalServerException {
        val builder = InternalServerException.Builder()

        if (payload != null) {
            deserializeInternalServerExceptionError(builder, payload)
        }

        // Runs even when no body was read, so the builder can still be built.
        builder.correctErrors()
        return builder.build()
    }
}

/*
 * Consumes a JSON object and returns an empty SessionIssuer, passing over each key's value whole,
 * nested or not, so nothing in the object reaches the result.
 */
package aws.sdk.kotlin.services.macie2.serde

import aws.sdk.kotlin.services.macie2.model.SessionIssuer
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.deserializeStruct

// SessionIssuer holds no members, so every key is skipped.
internal fun deserializeSessionIssuerDocument(deserializer: Deserializer): SessionIssuer {
    val builder = SessionIssuer.Builder()
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build { }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Stopping on null, once no keys remain, is the only normal way out of the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

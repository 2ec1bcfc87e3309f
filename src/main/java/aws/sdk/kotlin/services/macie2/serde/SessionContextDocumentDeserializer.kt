/*
 * Reads a SessionContext object whose two members are themselves objects. For each one, it passes
 * the same deserializer to the matching nested document reader, which consumes that sub-object and
 * returns a built value. Unknown keys are skipped, and the builder is finished after the outer
 * object ends.
 */
package aws.sdk.kotlin.services.macie2.serde

import aws.sdk.kotlin.services.macie2.model.SessionContext
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSessionContextDocument(deserializer: Deserializer): SessionContext {
    val builder = SessionContext.Builder()
    val ATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("attributes"))
    val SESSIONISSUER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("sessionIssuer"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ATTRIBUTES_DESCRIPTOR)
        field(SESSIONISSUER_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                // Because the nested call uses the shared deserializer, it reads the attributes
                // object in place, and the outer loop continues at the next key once it returns.
                ATTRIBUTES_DESCRIPTOR.index -> builder.attributes = deserializeSessionContextAttributesDocument(deserializer)
                SESSIONISSUER_DESCRIPTOR.index -> builder.sessionIssuer = deserializeSessionIssuerDocument(deserializer)
                // A null index ends the outer loop, and keys with no descriptor are skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

/*
 * Reads a SessionContextAttributes object from JSON. creationDate is mapped to a timestamp and
 * mfaAuthenticated to a boolean on a builder. Unknown keys are skipped, and the result is built
 * once the object's fields are used up.
 */
package aws.sdk.kotlin.services.macie2.serde

import aws.sdk.kotlin.services.macie2.model.SessionContextAttributes
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeSessionContextAttributesDocument(deserializer: Deserializer): SessionContextAttributes {
    val builder = SessionContextAttributes.Builder()
    val CREATIONDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("creationDate"))
    val MFAAUTHENTICATED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("mfaAuthenticated"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATIONDATE_DESCRIPTOR)
        field(MFAAUTHENTICATED_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                // creationDate is parsed with TimestampFormat.ISO_8601, so the JSON has to carry
                // it as ISO 8601 text rather than as an epoch number.
                CREATIONDATE_DESCRIPTOR.index -> builder.creationDate = deserializeInstant(TimestampFormat.ISO_8601)
                MFAAUTHENTICATED_DESCRIPTOR.index -> builder.mfaAuthenticated = deserializeBoolean()
                // The loop ends when findNextFieldIndex returns null. Keys with no descriptor are
                // consumed by skipValue.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs after parsing and before build, and either field may still be unset at
    // that point.
    builder.correctErrors()
    return builder.build()
}

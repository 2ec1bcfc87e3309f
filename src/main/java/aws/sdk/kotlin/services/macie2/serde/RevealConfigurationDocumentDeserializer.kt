/*
 * Reads a JSON object into a RevealConfiguration: each member name found is matched to one of two
 * field descriptors, its string value is stored on a builder, and the builder is built once the
 * object ends. Unrecognized members are skipped, so extra keys don't fail the read.
 */
package aws.sdk.kotlin.services.macie2.serde

import aws.sdk.kotlin.services.macie2.model.RevealConfiguration
import aws.sdk.kotlin.services.macie2.model.RevealStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeRevealConfigurationDocument(deserializer: Deserializer): RevealConfiguration {
    val builder = RevealConfiguration.Builder()
    val KMSKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("kmsKeyId"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(KMSKEYID_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                KMSKEYID_DESCRIPTOR.index -> builder.kmsKeyId = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = RevealStatus.fromValue(deserializeString())
                // findNextFieldIndex returns null once the object has no more members, and the
                // labeled break is the only way out of the otherwise endless loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

/*
 * Reads a JSON object into a BucketPublicAccess. effectivePermission is turned from its string
 * form into an EffectivePermission value, and permissionConfiguration is passed to the nested
 * bucket permission deserializer. Keys outside these two are skipped.
 */
package aws.sdk.kotlin.services.macie2.serde

import aws.sdk.kotlin.services.macie2.model.BucketPublicAccess
import aws.sdk.kotlin.services.macie2.model.EffectivePermission
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeBucketPublicAccessDocument(deserializer: Deserializer): BucketPublicAccess {
    val builder = BucketPublicAccess.Builder()
    // The Enum kind is read as a plain string from the JSON and converted below.
    val EFFECTIVEPERMISSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("effectivePermission"))
    val PERMISSIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("permissionConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EFFECTIVEPERMISSION_DESCRIPTOR)
        field(PERMISSIONCONFIGURATION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The raw string is read first and then passed to fromValue, so the builder holds
                // the converted value, not the text.
                EFFECTIVEPERMISSION_DESCRIPTOR.index -> builder.effectivePermission = EffectivePermission.fromValue(deserializeString())
                // The nested deserializer reads the whole permissionConfiguration object from the
                // shared deserializer before this loop asks for the next key.
                PERMISSIONCONFIGURATION_DESCRIPTOR.index -> builder.permissionConfiguration = deserializeBucketPermissionConfigurationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

/*
 * Reads a JSON object of object counts per encryption type into an ObjectCountByEncryptionType.
 * Five fields are declared with the Long kind, and each matching field is read with
 * deserializeLong onto the builder. Undeclared fields are skipped, and the loop stops when the
 * deserializer reports the end of the object. The builder goes through correctErrors before build.
 */
package aws.sdk.kotlin.services.macie2.serde

import aws.sdk.kotlin.services.macie2.model.ObjectCountByEncryptionType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeObjectCountByEncryptionTypeDocument(deserializer: Deserializer): ObjectCountByEncryptionType {
    val builder = ObjectCountByEncryptionType.Builder()
    val CUSTOMERMANAGED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("customerManaged"))
    val KMSMANAGED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("kmsManaged"))
    val S3MANAGED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("s3Managed"))
    val UNENCRYPTED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("unencrypted"))
    val UNKNOWN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("unknown"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CUSTOMERMANAGED_DESCRIPTOR)
        field(KMSMANAGED_DESCRIPTOR)
        field(S3MANAGED_DESCRIPTOR)
        field(UNENCRYPTED_DESCRIPTOR)
        field(UNKNOWN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields may arrive in any order. A repeated field overwrites the earlier count, and an
        // absent one leaves that builder property unset rather than zero.
        loop@while (true) {
            when (findNextFieldIndex()) {
                CUSTOMERMANAGED_DESCRIPTOR.index -> builder.customerManaged = deserializeLong()
                KMSMANAGED_DESCRIPTOR.index -> builder.kmsManaged = deserializeLong()
                S3MANAGED_DESCRIPTOR.index -> builder.s3Managed = deserializeLong()
                UNENCRYPTED_DESCRIPTOR.index -> builder.unencrypted = deserializeLong()
                // The "unknown" key is an ordinary declared field with its own builder property.
                // It is separate from the else branch, which skips keys that have no descriptor.
                UNKNOWN_DESCRIPTOR.index -> builder.unknown = deserializeLong()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}

/*
 * Reads one JSON object into an AccountLevelPermissions by matching keys against a single
 * descriptor, passing the nested blockPublicAccess object to deserializeBlockPublicAccessDocument
 * and skipping every other key.
 */
package aws.sdk.kotlin.services.macie2.serde

import aws.sdk.kotlin.services.macie2.model.AccountLevelPermissions
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAccountLevelPermissionsDocument(deserializer: Deserializer): AccountLevelPermissions {
    val builder = AccountLevelPermissions.Builder()
    val BLOCKPUBLICACCESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("blockPublicAccess"))
    val OBJ_DESCRIPTOR_0 = SdkObjectDescriptor.build {
        field(BLOCKPUBLICACCESS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR_0) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested reader gets the same deserializer, so it consumes the inner object
                // before the loop asks for the next key.
                BLOCKPUBLICACCESS_DESCRIPTOR.index -> builder.blockPublicAccess = deserializeBlockPublicAccessDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after the whole object is read, so it sees whatever field was set.
    builder.correctErrors()
    return builder.build()
}

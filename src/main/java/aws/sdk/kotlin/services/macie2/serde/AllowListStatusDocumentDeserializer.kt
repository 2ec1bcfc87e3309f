/*
 * Reads an AllowListStatus from JSON, mapping the code text through AllowListStatusCode.fromValue
 * and taking description as a string. Keys may come in any order because each is dispatched by its
 * index inside the loop, and correctErrors then build finish the object.
 */
package aws.sdk.kotlin.services.macie2.serde

import aws.sdk.kotlin.services.macie2.model.AllowListStatus
import aws.sdk.kotlin.services.macie2.model.AllowListStatusCode
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAllowListStatusDocument(deserializer: Deserializer): AllowListStatus {
    val builder = AllowListStatus.Builder()
    val CODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("code"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val OBJ_DESCRIPTOR_0 = SdkObjectDescriptor.build {
        field(CODE_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR_0) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The code is declared SerialKind.Enum but read with deserializeString, so the
                // enum mapping happens in fromValue after the raw text is read.
                CODE_DESCRIPTOR.index -> builder.code = AllowListStatusCode.fromValue(deserializeString())
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after the struct is fully consumed, so it sees every field set above.
    builder.correctErrors()
    return builder.build()
}

/*
 * Builds an AdminAccount from a JSON object with accountId and status keys. The descriptor list
 * fixes which keys findNextFieldIndex recognizes, the loop assigns each match to the builder, and
 * correctErrors then build finish the result in that order.
 */
package aws.sdk.kotlin.services.macie2.serde

import aws.sdk.kotlin.services.macie2.model.AdminAccount
import aws.sdk.kotlin.services.macie2.model.AdminStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAdminAccountDocument(deserializer: Deserializer): AdminAccount {
    val builder = AdminAccount.Builder()
    val ACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("accountId"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val OBJ_DESCRIPTOR_0 = SdkObjectDescriptor.build {
        field(ACCOUNTID_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR_0) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // If a key appears twice, the later value replaces the earlier one.
                ACCOUNTID_DESCRIPTOR.index -> builder.accountId = deserializeString()
                // The status arrives as plain text and is mapped by AdminStatus.fromValue, so the
                // accepted values are decided there, not in this reader.
                STATUS_DESCRIPTOR.index -> builder.status = AdminStatus.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

/*
 * Parses an AwsAccount from a JSON object whose accountId and principalId keys are both strings.
 * Each key's value is stored on a builder that is built after the object ends.
 */
package aws.sdk.kotlin.services.macie2.serde

import aws.sdk.kotlin.services.macie2.model.AwsAccount
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAwsAccountDocument(deserializer: Deserializer): AwsAccount {
    val builder = AwsAccount.Builder()
    val ACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("accountId"))
    val PRINCIPALID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("principalId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCOUNTID_DESCRIPTOR)
        field(PRINCIPALID_DESCRIPTOR)
    }
    // Keys may arrive in any order because each one is matched by descriptor index. A repeated key
    // overwrites the value stored earlier. An empty object leaves both builder properties unset.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ACCOUNTID_DESCRIPTOR.index -> builder.accountId = deserializeString()
                PRINCIPALID_DESCRIPTOR.index -> builder.principalId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This is called only after the loop exits at the end of the object, so it sees the final
    // builder state.
    builder.correctErrors()
    return builder.build()
}

/*
 * Reads an IamUser from a JSON object by matching the keys accountId, arn, principalId and
 * userName to four string descriptors, each assigned to the builder property of the same name. The
 * loop walks the keys in whatever order they arrive, skips unknown ones and stops when none
 * remain, after which the builder is corrected and built.
 */
package aws.sdk.kotlin.services.macie2.serde

import aws.sdk.kotlin.services.macie2.model.IamUser
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeIamUserDocument(deserializer: Deserializer): IamUser {
    val builder = IamUser.Builder()
    val ACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("accountId"))
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val PRINCIPALID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("principalId"))
    val USERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("userName"))
    // Adding a descriptor here is what gives it the index findNextFieldIndex can return; a
    // descriptor left out would fall to skipValue.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCOUNTID_DESCRIPTOR)
        field(ARN_DESCRIPTOR)
        field(PRINCIPALID_DESCRIPTOR)
        field(USERNAME_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ACCOUNTID_DESCRIPTOR.index -> builder.accountId = deserializeString()

                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()

                PRINCIPALID_DESCRIPTOR.index -> builder.principalId = deserializeString()

                // If a key appears twice, the later value overwrites the earlier one.
                USERNAME_DESCRIPTOR.index -> builder.userName = deserializeString()

                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

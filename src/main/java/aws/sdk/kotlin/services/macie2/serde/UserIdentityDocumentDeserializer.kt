/*
 * Reads a JSON object describing a user identity into a UserIdentity, taking fields in whatever
 * order they arrive and writing each one onto a builder. Each of the six nested identity objects
 * goes to its own document deserializer, which reads from the same deserializer. The type field is
 * read as a string and mapped to UserIdentityType. The builder is built once the object's end is
 * reached.
 */
package aws.sdk.kotlin.services.macie2.serde

import aws.sdk.kotlin.services.macie2.model.UserIdentity
import aws.sdk.kotlin.services.macie2.model.UserIdentityType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeUserIdentityDocument(deserializer: Deserializer): UserIdentity {
    val builder = UserIdentity.Builder()
    val ASSUMEDROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("assumedRole"))
    val AWSACCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("awsAccount"))
    val AWSSERVICE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("awsService"))
    val FEDERATEDUSER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("federatedUser"))
    val IAMUSER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("iamUser"))
    val ROOT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("root"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))
    // Registering the seven descriptors here is what lets findNextFieldIndex report their indexes;
    // any JSON key not registered falls to the else branch below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ASSUMEDROLE_DESCRIPTOR)
        field(AWSACCOUNT_DESCRIPTOR)
        field(AWSSERVICE_DESCRIPTOR)
        field(FEDERATEDUSER_DESCRIPTOR)
        field(IAMUSER_DESCRIPTOR)
        field(ROOT_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            when (findNextFieldIndex()) {
                // Each nested reader consumes the whole inner object from the shared deserializer,
                // so the loop resumes at the next key of this object; a repeated key overwrites
                // the value set earlier.
                ASSUMEDROLE_DESCRIPTOR.index -> builder.assumedRole = deserializeAssumedRoleDocument(deserializer)
                AWSACCOUNT_DESCRIPTOR.index -> builder.awsAccount = deserializeAwsAccountDocument(deserializer)
                AWSSERVICE_DESCRIPTOR.index -> builder.awsService = deserializeAwsServiceDocument(deserializer)
                FEDERATEDUSER_DESCRIPTOR.index -> builder.federatedUser = deserializeFederatedUserDocument(deserializer)
                IAMUSER_DESCRIPTOR.index -> builder.iamUser = deserializeIamUserDocument(deserializer)
                ROOT_DESCRIPTOR.index -> builder.root = deserializeUserIdentityRootDocument(deserializer)
                // The enum arrives as a plain string and is converted only after it has been read.
                TYPE_DESCRIPTOR.index -> builder.type = deserializeString().let { UserIdentityType.fromValue(it) }
                // null marks the end of the object, and skipValue passes over keys not listed
                // above so extra keys do not stop parsing.
                null -> break
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

/*
 * Reads one JSON object into an AssumedRole. Four string keys are copied into the builder, and
 * sessionContext is handed to its own deserializer, which reads the nested object before the loop
 * resumes with this object's next key. Keys are matched through the descriptors in OBJ_DESCRIPTOR,
 * and any other key is skipped.
 */
package aws.sdk.kotlin.services.macie2.serde

import aws.sdk.kotlin.services.macie2.model.AssumedRole
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAssumedRoleDocument(deserializer: Deserializer): AssumedRole {
    val builder = AssumedRole.Builder()
    val ACCESSKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("accessKeyId"))
    val ACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("accountId"))
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val PRINCIPALID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("principalId"))
    // Struct kind marks sessionContext as a nested object rather than a scalar.
    val SESSIONCONTEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("sessionContext"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCESSKEYID_DESCRIPTOR)
        field(ACCOUNTID_DESCRIPTOR)
        field(ARN_DESCRIPTOR)
        field(PRINCIPALID_DESCRIPTOR)
        field(SESSIONCONTEXT_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ACCESSKEYID_DESCRIPTOR.index -> builder.accessKeyId = deserializeString()
                ACCOUNTID_DESCRIPTOR.index -> builder.accountId = deserializeString()
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                PRINCIPALID_DESCRIPTOR.index -> builder.principalId = deserializeString()
                // The outer deserializer is passed here, not the struct reader. The nested call
                // therefore consumes the whole sessionContext object from the same stream before
                // findNextFieldIndex is called again.
                SESSIONCONTEXT_DESCRIPTOR.index -> builder.sessionContext = deserializeSessionContextDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs once the object is fully read. A key that is absent from the JSON leaves its builder
    // property unset.
    builder.correctErrors()
    return builder.build()
}

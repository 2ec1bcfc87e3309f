/*
 * Reads a BucketPolicy from a JSON object that holds two boolean flags, using the same find-key
 * loop as the other deserializers in this package.
 */
package aws.sdk.kotlin.services.macie2.serde

import aws.sdk.kotlin.services.macie2.model.BucketPolicy
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeBucketPolicyDocument(deserializer: Deserializer): BucketPolicy {
    val builder = BucketPolicy.Builder()
    val ALLOWSPUBLICREADACCESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean,  JsonSerialName("allowsPublicReadAccess"))
    val ALLOWSPUBLICWRITEACCESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean,  JsonSerialName("allowsPublicWriteAccess"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALLOWSPUBLICREADACCESS_DESCRIPTOR)
        field(ALLOWSPUBLICWRITEACCESS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while(true) {
            when (findNextFieldIndex()) {
                // Each flag is read directly with deserializeBoolean because these fields are
                // scalars, not nested structs. If a key repeats, the last value is kept.
                ALLOWSPUBLICREADACCESS_DESCRIPTOR.index -> builder.allowsPublicReadAccess = deserializeBoolean()
                ALLOWSPUBLICWRITEACCESS_DESCRIPTOR.index -> builder.allowsPublicWriteAccess = deserializeBoolean()
                // Unknown keys are skipped and missing flags stay unset in the builder. The loop
                // stops only when the object ends.
                null -> break
                else -> skipValue()
            }
        }
    }
    // correctErrors is applied to the builder before build returns the BucketPolicy.
    builder.correctErrors()
    return builder.build()
}

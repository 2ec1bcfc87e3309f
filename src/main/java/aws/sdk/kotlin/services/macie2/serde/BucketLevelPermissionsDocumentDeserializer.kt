/*
 * Reads a BucketLevelPermissions value from a JSON object and fills a builder field by field. Each
 * of the three known keys goes to the deserializer function for its nested struct. That function
 * reads from the same deserializer, so it must consume the nested value fully before this loop
 * looks for the next key.
 */
package aws.sdk.kotlin.services.macie2.serde

import aws.sdk.kotlin.services.macie2.model.BucketLevelPermissions
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeBucketLevelPermissionsDocument(deserializer: Deserializer): BucketLevelPermissions {
    val builder = BucketLevelPermissions.Builder()
    val ACCESSCONTROLLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct,  JsonSerialName("accessControlList"))
    val BLOCKPUBLICACCESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct,  JsonSerialName("blockPublicAccess"))
    val BUCKETPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct,  JsonSerialName("bucketPolicy"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCESSCONTROLLIST_DESCRIPTOR)
        field(BLOCKPUBLICACCESS_DESCRIPTOR)
        field(BUCKETPOLICY_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while(true) {
            // findNextFieldIndex returns the matching descriptor index, null when the object ends,
            // or another value for an unrecognised key. Keys may come in any order, and a repeated
            // key overwrites the earlier value.
            when (findNextFieldIndex()) {
                ACCESSCONTROLLIST_DESCRIPTOR.index -> builder.accessControlList = deserializeAccessControlListDocument(deserializer)
                BLOCKPUBLICACCESS_DESCRIPTOR.index -> builder.blockPublicAccess = deserializeBlockPublicAccessDocument(deserializer)
                BUCKETPOLICY_DESCRIPTOR.index -> builder.bucketPolicy = deserializeBucketPolicyDocument(deserializer)
                // Reaching null is the only way out of the loop. Unknown keys go to skipValue,
                // which steps over their values instead of stopping the read.
                null -> break
                else -> skipValue()
            }
        }
    }
    // Keys missing from the input leave their builder fields unset. correctErrors runs on the
    // builder before build produces the result.
    builder.correctErrors()
    return builder.build()
}

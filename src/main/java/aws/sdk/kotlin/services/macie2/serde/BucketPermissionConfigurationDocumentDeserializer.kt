/*
 * Reads a BucketPermissionConfiguration from a JSON object. Its two known keys are passed to
 * nested struct deserializers, and the results are collected in a builder. It sits one level above
 * deserializeBucketLevelPermissionsDocument, which reads its own three nested parts.
 */
package aws.sdk.kotlin.services.macie2.serde

import aws.sdk.kotlin.services.macie2.model.BucketPermissionConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeBucketPermissionConfigurationDocument(deserializer: Deserializer): BucketPermissionConfiguration {
    val builder = BucketPermissionConfiguration.Builder()
    val ACCOUNTLEVELPERMISSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct,  JsonSerialName("accountLevelPermissions"))
    val BUCKETLEVELPERMISSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct,  JsonSerialName("bucketLevelPermissions"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCOUNTLEVELPERMISSIONS_DESCRIPTOR)
        field(BUCKETLEVELPERMISSIONS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while(true) {
            when (findNextFieldIndex()) {
                // Both nested readers share the deserializer, so each returns only after it has
                // consumed its whole object, leaving the stream at the next key.
                ACCOUNTLEVELPERMISSIONS_DESCRIPTOR.index -> builder.accountLevelPermissions = deserializeAccountLevelPermissionsDocument(deserializer)
                BUCKETLEVELPERMISSIONS_DESCRIPTOR.index -> builder.bucketLevelPermissions = deserializeBucketLevelPermissionsDocument(deserializer)
                // The end of the object ends the loop. Any other key is skipped, and an absent key
                // leaves its builder field unset.
                null -> break
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

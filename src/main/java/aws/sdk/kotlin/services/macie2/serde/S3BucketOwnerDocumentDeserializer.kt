/*
 * Reads a JSON object into an S3BucketOwner, setting displayName and id from their keys, skipping
 * any other key and building the result once the object ends.
 */
package aws.sdk.kotlin.services.macie2.serde

import aws.sdk.kotlin.services.macie2.model.S3BucketOwner
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeS3BucketOwnerDocument(deserializer: Deserializer): S3BucketOwner {
    val builder = S3BucketOwner.Builder()
    val displayNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("displayName"))
    val idDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(displayNameDescriptor)
        field(idDescriptor)
    }

    deserializer.deserializeStruct(objDescriptor) {
        loop@ while (true) {
            // Keys may arrive in any order, and a key missing from the input means this loop never
            // assigns its builder property.
            when (findNextFieldIndex()) {
                displayNameDescriptor.index -> builder.displayName = deserializeString()
                idDescriptor.index -> builder.id = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
            // This return sits in an inline lambda, so it returns from
            // deserializeS3BucketOwnerDocument directly.
            builder.correctErrors()
            return builder.build()
    }
}

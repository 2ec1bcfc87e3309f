/*
 * Reads one JSON object into an S3Bucket by matching each key against a field descriptor and
 * filling a builder. Scalar keys are read in place: the timestamp as ISO 8601 and the enum through
 * AllowsUnencryptedObjectUploads.fromValue. Nested objects and tag entries go to their own
 * document deserializers on the same deserializer, so the read position carries straight through.
 * Keys the descriptor does not list are skipped, and the object is built once the loop reaches the
 * end of the struct.
 */
package aws.sdk.kotlin.services.macie2.serde

import aws.sdk.kotlin.services.macie2.model.AllowsUnencryptedObjectUploads
import aws.sdk.kotlin.services.macie2.model.KeyValuePair
import aws.sdk.kotlin.services.macie2.model.S3Bucket
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeS3BucketDocument(deserializer: Deserializer): S3Bucket {
    val builder = S3Bucket.Builder()
    val allowsUnencryptedObjectUploadsDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("allowsUnencryptedObjectUploads"))
    val arnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val createdAtDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val defaultServerSideEncryptionDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("defaultServerSideEncryption"))
    val nameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val ownerDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("owner"))
    val publicAccessDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("publicAccess"))
    val tagsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tags"))
    // Registering the descriptors here ties each one to the index that findNextFieldIndex reports,
    // so every key the loop should handle must also be added to this object descriptor.
    val objDescriptor = SdkObjectDescriptor.build {
        field(allowsUnencryptedObjectUploadsDescriptor)
        field(arnDescriptor)
        field(createdAtDescriptor)
        field(defaultServerSideEncryptionDescriptor)
        field(nameDescriptor)
        field(ownerDescriptor)
        field(publicAccessDescriptor)
        field(tagsDescriptor)
    }

    deserializer.deserializeStruct(objDescriptor) {
        loop@ while (true) {
            // Null means no keys remain in the object. Any key without a descriptor lands in else
            // and its value is skipped, so unknown fields do not fail parsing.
            when (findNextFieldIndex()) {
                allowsUnencryptedObjectUploadsDescriptor.index -> builder.allowsUnencryptedObjectUploads = AllowsUnencryptedObjectUploads.fromValue(deserializeString())
                arnDescriptor.index -> builder.arn = deserializeString()
                createdAtDescriptor.index -> builder.createdAt = deserializeInstant(TimestampFormat.ISO_8601)
                defaultServerSideEncryptionDescriptor.index -> builder.defaultServerSideEncryption = deserializeServerSideEncryptionDocument(deserializer)
                nameDescriptor.index -> builder.name = deserializeString()
                ownerDescriptor.index -> builder.owner = deserializeS3BucketOwnerDocument(deserializer)
                publicAccessDescriptor.index -> builder.publicAccess = deserializeBucketPublicAccessDocument(deserializer)
                // An empty tags array yields an empty list rather than null. A null entry in the
                // array throws instead of being dropped, so the builder keeps its earlier tags
                // value when that happens.
                tagsDescriptor.index -> builder.tags =
                    deserializer.deserializeList(tagsDescriptor) {
                        val col0 = mutableListOf<KeyValuePair>()
                        while (hasNextElement()) {
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'tags'.")
                            }
                            val el0 = deserializeKeyValuePairDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
            // Because deserializeStruct is inline, this return leaves deserializeS3BucketDocument
            // itself with the built value. It runs only after the loop has ended and correctErrors
            // has been called on the builder.
            builder.correctErrors()
            return builder.build()
    }
}

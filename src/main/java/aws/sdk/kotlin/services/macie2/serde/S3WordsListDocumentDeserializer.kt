/*
 * Reads a JSON object into an S3WordsList by walking and discarding every key, so the result is an
 * empty value whatever the object held.
 */
package aws.sdk.kotlin.services.macie2.serde

import aws.sdk.kotlin.services.macie2.model.S3WordsList
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.deserializeStruct

// S3WordsList holds no members, so every key is skipped.
internal fun deserializeS3WordsListDocument(deserializer: Deserializer): S3WordsList {
    val builder = S3WordsList.Builder()
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build { }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // A null index means the object has no keys left, and this is the loop's only
                // normal exit.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

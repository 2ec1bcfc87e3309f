/*
 * Reads a JSON object into an S3ClassificationScope. Its only recognized key, excludes, is handed
 * to deserializeS3ClassificationScopeExclusionDocument on the same deserializer, and other keys
 * are skipped.
 */
package aws.sdk.kotlin.services.macie2.serde

import aws.sdk.kotlin.services.macie2.model.S3ClassificationScope
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeS3ClassificationScopeDocument(deserializer: Deserializer): S3ClassificationScope {
    val builder = S3ClassificationScope.Builder()
    val excludesDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("excludes"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(excludesDescriptor)
    }

    deserializer.deserializeStruct(objDescriptor) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The nested reader consumes the whole excludes object, so the loop resumes at the
                // next key of this one.
                excludesDescriptor.index -> builder.excludes = deserializeS3ClassificationScopeExclusionDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
            // Builds and returns from the enclosing function once findNextFieldIndex reports the
            // end of the object.
            builder.correctErrors()
            return builder.build()
    }
}

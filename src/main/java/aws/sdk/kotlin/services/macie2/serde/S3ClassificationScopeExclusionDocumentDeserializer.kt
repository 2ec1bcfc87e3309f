/*
 * Reads a JSON object into an S3ClassificationScopeExclusion, whose one recognized key,
 * bucketNames, holds an array of strings. The array is read element by element into a fresh list
 * that becomes the builder value. Other keys are skipped, and the result is built when the object
 * ends.
 */
package aws.sdk.kotlin.services.macie2.serde

import aws.sdk.kotlin.services.macie2.model.S3ClassificationScopeExclusion
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeS3ClassificationScopeExclusionDocument(deserializer: Deserializer): S3ClassificationScopeExclusion {
    val builder = S3ClassificationScopeExclusion.Builder()
    val bucketNamesDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("bucketNames"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(bucketNamesDescriptor)
    }

    deserializer.deserializeStruct(objDescriptor) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // For example, ["a","b"] gives a two-item list and [] gives an empty list.
                // ["a",null] throws DeserializationException at the null, before any list is
                // assigned to the builder.
                bucketNamesDescriptor.index -> builder.bucketNames =
                    deserializer.deserializeList(bucketNamesDescriptor) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'bucketNames'.")
                            }
                            val el0 = deserializeString()
                            col0.add(el0)
                        }
                        col0
                    }
                // Null from findNextFieldIndex marks the end of the object and exits the labeled
                // loop, not just the when.
                null -> break@loop
                else -> skipValue()
            }
        }
            builder.correctErrors()
            return builder.build()
    }
}

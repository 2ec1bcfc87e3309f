/*
 * Reads one JSON object into a JobScopingBlock. The "and" array becomes a list of JobScopeTerm
 * values, each read by deserializeJobScopeTermDocument on the same deserializer, and every other
 * key is skipped.
 */
package aws.sdk.kotlin.services.macie2.serde

import aws.sdk.kotlin.services.macie2.model.JobScopeTerm
import aws.sdk.kotlin.services.macie2.model.JobScopingBlock
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeJobScopingBlockDocument(deserializer: Deserializer): JobScopingBlock {
    val builder = JobScopingBlock.Builder()
    // The when branch below matches on this descriptor's index, so the descriptor must be
    // registered in OBJ_DESCRIPTOR before deserializeStruct runs.
    val AND_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("and"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AND_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                AND_DESCRIPTOR.index -> builder.and = buildList<JobScopeTerm> {
                    deserializeList(AND_DESCRIPTOR) {
                        while(hasNextElement()) {
                            // A null array element stops the whole read with
                            // DeserializationException instead of being dropped, so [term, null]
                            // fails rather than yielding one term.
                            val el0 = if (nextHasValue()) {
                                deserializeJobScopeTermDocument(deserializer)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'and'.")
                            }
                            add(el0)
                        }
                    }
                }

                // findNextFieldIndex returns null once the object has no more keys, and that ends
                // the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}

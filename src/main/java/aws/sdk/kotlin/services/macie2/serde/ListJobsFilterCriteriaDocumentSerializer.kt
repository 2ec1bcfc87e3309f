/*
 * Writes a ListJobsFilterCriteria as a JSON object with optional "excludes" and "includes" arrays.
 * Each array element is a filter term written by serializeListJobsFilterTermDocument. The
 * descriptors are rebuilt on every call, and the struct body writes only the members that are set.
 */
package aws.sdk.kotlin.services.macie2.serde

import aws.sdk.kotlin.services.macie2.model.ListJobsFilterCriteria
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeListJobsFilterCriteriaDocument(serializer: Serializer, input: ListJobsFilterCriteria) {

    val EXCLUDES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("excludes"))
    val INCLUDES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("includes"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EXCLUDES_DESCRIPTOR)
        field(INCLUDES_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list leaves the key out. An empty list still writes the key, so excludes =
        // emptyList() gives "excludes": [].
        if (input.excludes != null) {
            listField(EXCLUDES_DESCRIPTOR) {
                for (el0 in input.excludes) {
                    // asSdkSerializable binds each term to the term serializer, so each element is
                    // written as a nested object inside the array.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeListJobsFilterTermDocument))
                }
            }
        }
        // Works the same way as excludes. The two lists are independent, so either, both or
        // neither may appear.
        if (input.includes != null) {
            listField(INCLUDES_DESCRIPTOR) {
                for (el0 in input.includes) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeListJobsFilterTermDocument))
                }
            }
        }
    }
}

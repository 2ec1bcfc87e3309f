/*
 * Writes a SearchResourcesTagCriterion as a JSON object with an enum comparator and a list of tag
 * pairs. Each pair is handed to the pair serializer in this package.
 */
package aws.sdk.kotlin.services.macie2.serde

import aws.sdk.kotlin.services.macie2.model.SearchResourcesTagCriterion
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeSearchResourcesTagCriterionDocument(serializer: Serializer, input: SearchResourcesTagCriterion) {
    val COMPARATOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("comparator"))
    val TAGVALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tagValues"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMPARATOR_DESCRIPTOR)
        field(TAGVALUES_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The enum is written by its string value. A null comparator leaves the key out entirely
        // instead of writing null.
        input.comparator?.let { field(COMPARATOR_DESCRIPTOR, it.value) }
        input.tagValues?.let { list ->
            listField(TAGVALUES_DESCRIPTOR) {
                for(el in list) {
                    // Each list element becomes a nested object through
                    // serializeSearchResourcesTagCriterionPairDocument. A non-null but empty list
                    // still writes an empty array under tagValues.
                    serializeSdkSerializable(asSdkSerializable(el, ::serializeSearchResourcesTagCriterionPairDocument))
                }
            }
        }
    }
}

/*
 * Writes one ListJobsFilterTerm as a JSON object. It writes "comparator" and "key" as the wire
 * strings of their enums, and "values" as an array of plain strings. The criteria serializer calls
 * this once for each element of its lists. Each null member is left out.
 */
package aws.sdk.kotlin.services.macie2.serde

import aws.sdk.kotlin.services.macie2.model.ListJobsFilterTerm
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeListJobsFilterTermDocument(serializer: Serializer, input: ListJobsFilterTerm) {

    val COMPARATOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("comparator"))
    val KEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("key"))
    val VALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("values"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMPARATOR_DESCRIPTOR)
        field(KEY_DESCRIPTOR)
        field(VALUES_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // it.value writes the enum's string value, not its Kotlin name. A null comparator leaves
        // the key out rather than writing JSON null.
        input.comparator?.let { field(COMPARATOR_DESCRIPTOR, it.value) }
        input.key?.let { field(KEY_DESCRIPTOR, it.value) }
        // Only a null list is left out. An empty list writes "values": [].
        if (input.values != null) {
            listField(VALUES_DESCRIPTOR) {
                for (el0 in input.values) {
                    serializeString(el0)
                }
            }
        }
    }
}

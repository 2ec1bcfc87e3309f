/*
 * Writes a FindingCriteria as a JSON object with a single "criterion" map. Each entry value is
 * written through serializeCriterionAdditionalPropertiesDocument.
 */
package aws.sdk.kotlin.services.macie2.serde

import aws.sdk.kotlin.services.macie2.model.FindingCriteria
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeFindingCriteriaDocument(serializer: Serializer, input: FindingCriteria) {
    val criterionDescriptor = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("criterion"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(criterionDescriptor)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null criterion omits the key entirely. An empty map is still written, as {}.
        if (input.criterion != null) {
            mapField(criterionDescriptor) {
                // Entries are written in the map's iteration order.
                for ((key0, value0) in input.criterion) {
                    // The value is wrapped with its serializer function so the map writer can emit
                    // it as a nested object.
                    entry(key0, value0.asSdkSerializable(::serializeCriterionAdditionalPropertiesDocument))
                }
            }
        }
    }
}

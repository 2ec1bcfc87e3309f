/*
 * Writes a SensitivityInspectionTemplateExcludes as a JSON object under the same field name that
 * the matching deserializer reads.
 */
package aws.sdk.kotlin.services.macie2.serde

import aws.sdk.kotlin.services.macie2.model.SensitivityInspectionTemplateExcludes
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeSensitivityInspectionTemplateExcludesDocument(serializer: Serializer, input: SensitivityInspectionTemplateExcludes) {
    val managedDataIdentifierIdsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("managedDataIdentifierIds"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(managedDataIdentifierIdsDescriptor)
    }

    serializer.serializeStruct(objDescriptor) {
        // A null list leaves the key out of the output entirely, while an empty list is still
        // written as an empty array.
        if (input.managedDataIdentifierIds != null) {
            listField(managedDataIdentifierIdsDescriptor) {
                // Elements are written as strings in list order, so a round trip through the
                // deserializer keeps their order.
                for (el0 in input.managedDataIdentifierIds) {
                    serializeString(el0)
                }
            }
        }
    }
}

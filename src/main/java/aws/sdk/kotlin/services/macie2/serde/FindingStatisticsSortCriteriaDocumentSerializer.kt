/*
 * Writes a FindingStatisticsSortCriteria as a JSON object with at most two enum-valued keys,
 * attributeName and orderBy, each emitted as its enum's string value.
 */
package aws.sdk.kotlin.services.macie2.serde

import aws.sdk.kotlin.services.macie2.model.FindingStatisticsSortCriteria
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeFindingStatisticsSortCriteriaDocument(serializer: Serializer, input: FindingStatisticsSortCriteria) {

    val attributeNameDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("attributeName"))

    val orderByDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("orderBy"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(attributeNameDescriptor)
        field(orderByDescriptor)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are omitted rather than written as null, so an input with neither
        // property set yields an empty object. Keys are written in the order of these calls.
        input.attributeName?.let { field(attributeNameDescriptor, it.value) }
        input.orderBy?.let { field(orderByDescriptor, it.value) }
    }
}

/*
 * Writes a ListJobsSortCriteria as a JSON object with up to two enum-valued string fields,
 * "attributeName" and "orderBy". Each field is left out when it is null, so with both null the
 * result is {}.
 */
package aws.sdk.kotlin.services.macie2.serde

import aws.sdk.kotlin.services.macie2.model.ListJobsSortCriteria
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeListJobsSortCriteriaDocument(serializer: Serializer, input: ListJobsSortCriteria) {

    val ATTRIBUTENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("attributeName"))
    val ORDERBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("orderBy"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ATTRIBUTENAME_DESCRIPTOR)
        field(ORDERBY_DESCRIPTOR)
    }

    // Fields are written in statement order, attributeName before orderBy. Each one is written
    // from its enum's string value.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.attributeName?.let { field(ATTRIBUTENAME_DESCRIPTOR, it.value) }
        input.orderBy?.let { field(ORDERBY_DESCRIPTOR, it.value) }
    }
}

/*
 * Writes a UsageStatisticsSortBy as a JSON object that holds at most the key and orderBy enums,
 * each written by its string value and omitted when null. If both are null, the result is an empty
 * object.
 */
package aws.sdk.kotlin.services.macie2.serde

import aws.sdk.kotlin.services.macie2.model.UsageStatisticsSortBy
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun serializeUsageStatisticsSortByDocument(serializer: Serializer, input: UsageStatisticsSortBy) {
    val objSer0 = serializer.beginStruct(OBJ_DESCRIPTOR)
    input.key?.let { objSer0.field(KEY_DESCRIPTOR, it.value) }
    input.orderBy?.let { objSer0.field(ORDERBY_DESCRIPTOR, it.value) }
    // This must come last to close the object opened by beginStruct.
    objSer0.endStruct()
}

private val KEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("key"))

private val ORDERBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("orderBy"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    field(KEY_DESCRIPTOR)
    field(ORDERBY_DESCRIPTOR)
}

/*
 * Writes a UsageStatisticsFilter as one JSON object, emitting each property only when it is
 * non-null, so an absent property is left out entirely rather than written as null. The enum
 * properties are written by their string value, and the list is written as an array of strings.
 */
package aws.sdk.kotlin.services.macie2.serde

import aws.sdk.kotlin.services.macie2.model.UsageStatisticsFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun serializeUsageStatisticsFilterDocument(serializer: Serializer, input: UsageStatisticsFilter) {
    val objSer0 = serializer.beginStruct(OBJ_DESCRIPTOR)
    input.comparator?.let { objSer0.field(COMPARATOR_DESCRIPTOR, it.value) }
    input.key?.let { objSer0.field(KEY_DESCRIPTOR, it.value) }
    // A non-null but empty list still produces an empty array, and the null check lets the loop
    // below iterate values without another check.
    if (input.values != null) {
        objSer0.listField(VALUES_DESCRIPTOR) {
        for (el1 in input.values) {
            serializeString(el1)
        }
        }
    }
    // This closes the object and must come after every field write.
    objSer0.endStruct()
}

private val COMPARATOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("comparator"))

private val KEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("key"))

private val VALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("values"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    field(COMPARATOR_DESCRIPTOR)
    field(KEY_DESCRIPTOR)
    field(VALUES_DESCRIPTOR)
}

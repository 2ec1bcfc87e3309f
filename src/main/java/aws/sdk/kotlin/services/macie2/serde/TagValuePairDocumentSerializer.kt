/*
 * Writes a TagValuePair as a JSON object with key and value members and omits either one when it
 * is null, so an input with both null yields an empty object. TagScopeTerm's serializer uses it to
 * write each element of its tagValues list.
 */
package aws.sdk.kotlin.services.macie2.serde

import aws.sdk.kotlin.services.macie2.model.TagValuePair
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeTagValuePairDocument(serializer: Serializer, input: TagValuePair) {
    val KEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("key"))

    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(KEY_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }

    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        input.key?.also { field(KEY_DESCRIPTOR, it) }
        input.value?.also { field(VALUE_DESCRIPTOR, it) }
    }.endStruct()
}

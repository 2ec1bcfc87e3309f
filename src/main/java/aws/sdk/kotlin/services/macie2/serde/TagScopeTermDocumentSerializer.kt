/*
 * Writes a TagScopeTerm as a JSON object with the members comparator, key, tagValues and target.
 * It builds the field descriptors on every call and then emits only the members that are non-null.
 * Each entry of tagValues is written through serializeTagValuePairDocument, so the nested pairs
 * use that function's field names.
 */
package aws.sdk.kotlin.services.macie2.serde

import aws.sdk.kotlin.services.macie2.model.TagScopeTerm
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeTagScopeTermDocument(serializer: Serializer, input: TagScopeTerm) {
    val COMPARATOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("comparator"))

    val KEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("key"))

    val TAGVALUES_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.List, JsonSerialName("tagValues"))

    val TARGET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("target"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMPARATOR_DESCRIPTOR)
        field(KEY_DESCRIPTOR)
        field(TAGVALUES_DESCRIPTOR)
        field(TARGET_DESCRIPTOR)
    }

    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // Enum members are written by their `value` string rather than the enum instance, and
        // target follows the same rule.
        input.comparator?.also { field(COMPARATOR_DESCRIPTOR, it.value) }
        input.key?.also { field(KEY_DESCRIPTOR, it) }
        input.tagValues?.also { listField(TAGVALUES_DESCRIPTOR) {
                for (el in it) {
                    // Each element is wrapped so that the list writer calls
                    // serializeTagValuePairDocument for it, which yields one nested object per
                    // pair in list order.
                    serializeSdkSerializable(el.asSdkSerializable(::serializeTagValuePairDocument))
                }
            } }
        input.target?.also { field(TARGET_DESCRIPTOR, it.value) }
    }.endStruct()
}

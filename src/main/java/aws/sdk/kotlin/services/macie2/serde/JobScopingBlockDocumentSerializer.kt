/*
 * Writes a JobScopingBlock as a JSON object whose "and" key holds each term, written by
 * serializeJobScopeTermDocument. A null list leaves the key out entirely, while an empty list
 * still writes an empty array.
 */
package aws.sdk.kotlin.services.macie2.serde

import aws.sdk.kotlin.services.macie2.model.JobScopingBlock
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun serializeJobScopingBlockDocument(serializer: Serializer, input: JobScopingBlock) {
    val AND_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("and"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AND_DESCRIPTOR)
    }

    // beginStruct and endStruct bracket the object, so every field write has to happen inside
    // apply.
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        input.and?.let { list -> listField(AND_DESCRIPTOR) {
            list.forEach { el0 ->
                serializeSdkSerializable(asSdkSerializable(el0, ::serializeJobScopeTermDocument))
            }
        }}
    }.endStruct()
}

/*
 * Reads a GroupCount from a JSON object, matching the keys count (a long) and groupKey (a string)
 * to field descriptors and copying each into the builder. Keys are taken in the order they appear
 * in the body, and the builder is corrected and built once the object ends.
 */
package aws.sdk.kotlin.services.macie2.serde

import aws.sdk.kotlin.services.macie2.model.GroupCount
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeGroupCountDocument(deserializer: Deserializer): GroupCount {
    val builder = GroupCount.Builder()
    val COUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("count"))
    val GROUPKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("groupKey"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COUNT_DESCRIPTOR)
        field(GROUPKEY_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // findNextFieldIndex gives the index of the descriptor matching the next key, or null
            // when the object has no more keys; a key missing from the body leaves its builder
            // property unset.
            when (findNextFieldIndex()) {
                COUNT_DESCRIPTOR.index -> builder.count = deserializeLong()

                GROUPKEY_DESCRIPTOR.index -> builder.groupKey = deserializeString()

                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after the loop, so it sees every field that was read.
    builder.correctErrors()
    return builder.build()
}

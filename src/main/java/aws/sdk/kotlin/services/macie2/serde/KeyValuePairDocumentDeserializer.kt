/*
 * Reads a KeyValuePair from one JSON object, copying the key and value strings into the builder
 * and skipping any other key.
 */
package aws.sdk.kotlin.services.macie2.serde

import aws.sdk.kotlin.services.macie2.model.KeyValuePair
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeKeyValuePairDocument(deserializer: Deserializer): KeyValuePair {
    val builder = KeyValuePair.Builder()
    val KEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("key"))

    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("value"))

    // Both descriptors are registered so that findNextFieldIndex can report key and value by
    // index. The two keys may arrive in either order, since each is matched on its own.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(KEY_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                KEY_DESCRIPTOR.index -> builder.key = deserializeString()

                VALUE_DESCRIPTOR.index -> builder.value = deserializeString()

                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // A missing key or value leaves that builder property unset. A repeated one is assigned again,
    // so the last occurrence wins.
    builder.correctErrors()
    return builder.build()
}

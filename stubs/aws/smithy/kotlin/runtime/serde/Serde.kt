// Stand-in for the runtime library that the service client's files import: the descriptors that
// name a document's fields, and the reader and writer types, which here read and write JSON.
package aws.smithy.kotlin.runtime.serde

import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

typealias Deserializer = JsonDeserializer

typealias Serializer = JsonSerializer

class DeserializationException(message: String?, cause: Throwable? = null) : RuntimeException(message, cause)

enum class SerialKind { String, Boolean, Integer, Long, Double, Timestamp, Enum, List, Map, Struct }

class SdkFieldDescriptor(val kind: SerialKind, val serialName: JsonSerialName) {
    /**
     * The field's position in the object descriptor that registers it; -1 until registered.
     */
    var index: Int = -1
        internal set
}

class SdkObjectDescriptor private constructor(val fields: List<SdkFieldDescriptor>) {
    class Builder {
        internal val fields = mutableListOf<SdkFieldDescriptor>()

        fun field(descriptor: SdkFieldDescriptor) {
            descriptor.index = fields.size
            fields += descriptor
        }
    }

    companion object {
        fun build(block: Builder.() -> Unit): SdkObjectDescriptor = SdkObjectDescriptor(Builder().apply(block).fields)

        operator fun invoke(block: Builder.() -> Unit): SdkObjectDescriptor = build(block)
    }
}

fun interface SdkSerializable {
    fun serialize(serializer: Serializer)
}

fun <T> T.asSdkSerializable(serialize: (Serializer, T) -> Unit): SdkSerializable = SdkSerializable { serialize(it, this) }

@JvmName("asSdkSerializableOf")
fun <T> asSdkSerializable(value: T, serialize: (Serializer, T) -> Unit): SdkSerializable = value.asSdkSerializable(serialize)

// The files import these names too; the members of the same names answer every call.
inline fun <T> Deserializer.deserializeStruct(descriptor: SdkObjectDescriptor, block: Deserializer.() -> T): T = deserializeStruct(descriptor, block)

inline fun <T> Deserializer.deserializeList(descriptor: SdkFieldDescriptor, block: Deserializer.() -> T): T = deserializeList(descriptor, block)

inline fun <T> Deserializer.deserializeMap(descriptor: SdkFieldDescriptor, block: Deserializer.() -> T): T = deserializeMap(descriptor, block)

fun Serializer.serializeStruct(descriptor: SdkObjectDescriptor, block: Serializer.() -> Unit) = serializeStruct(descriptor, block)

fun <T> Serializer.field(descriptor: SdkFieldDescriptor, value: T, serialize: (Serializer, T) -> Unit) = field(descriptor, value, serialize)

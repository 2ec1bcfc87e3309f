// Stand-in for the runtime library that the service client's files import: JSON reading and
// writing, through jackson-core.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SdkSerializable
import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken
import java.io.ByteArrayOutputStream
import java.io.IOException

class JsonSerialName(val name: String)

private val factory = JsonFactory()

/**
 * Reads one JSON document token by token. Objects are read against the descriptor that opened
 * them: findNextFieldIndex gives the index of a known key, -1 for an unknown one (skip its value),
 * and null at the end of the object. A member whose value is null is passed over as if absent;
 * inside a list or map, nextHasValue reports the null to the caller.
 */
class JsonDeserializer(payload: ByteArray) {
    private val parser = factory.createParser(payload)
    private val objects = ArrayDeque<SdkObjectDescriptor>()
    private var peeked: JsonToken? = null
    private var entryKey: String? = null

    private fun peek(): JsonToken? {
        if (peeked == null) {
            peeked = try {
                parser.nextToken()
            } catch (e: IOException) {
                throw DeserializationException("Malformed JSON: ${e.message}", e)
            }
        }
        return peeked
    }

    private fun next(): JsonToken = (peek() ?: throw DeserializationException("Unexpected end of JSON")).also { peeked = null }

    private fun expect(vararg tokens: JsonToken): JsonToken =
        next().also { if (it !in tokens) throw DeserializationException("Expected ${tokens.joinToString()} but found $it") }

    fun deserializeStruct(descriptor: SdkObjectDescriptor): JsonDeserializer {
        expect(JsonToken.START_OBJECT)
        objects.addLast(descriptor)
        return this
    }

    inline fun <T> deserializeStruct(descriptor: SdkObjectDescriptor, block: JsonDeserializer.() -> T): T = deserializeStruct(descriptor).block()

    fun findNextFieldIndex(): Int? {
        while (true) {
            if (expect(JsonToken.FIELD_NAME, JsonToken.END_OBJECT) == JsonToken.END_OBJECT) {
                objects.removeLast()
                return null
            }
            val name = parser.currentName()
            if (peek() == JsonToken.VALUE_NULL) {
                next()
                continue
            }
            return objects.last().fields.find { it.serialName.name == name }?.index ?: -1
        }
    }

    fun skipValue() {
        if (next().isStructStart) parser.skipChildren()
    }

    fun deserializeList(descriptor: SdkFieldDescriptor): JsonDeserializer {
        expect(JsonToken.START_ARRAY)
        return this
    }

    inline fun <T> deserializeList(descriptor: SdkFieldDescriptor, block: JsonDeserializer.() -> T): T = deserializeList(descriptor).block()

    fun hasNextElement(): Boolean = if (peek() == JsonToken.END_ARRAY) { next(); false } else true

    fun deserializeMap(descriptor: SdkFieldDescriptor): JsonDeserializer {
        expect(JsonToken.START_OBJECT)
        return this
    }

    inline fun <T> deserializeMap(descriptor: SdkFieldDescriptor, block: JsonDeserializer.() -> T): T = deserializeMap(descriptor).block()

    fun hasNextEntry(): Boolean {
        if (expect(JsonToken.FIELD_NAME, JsonToken.END_OBJECT) == JsonToken.END_OBJECT) return false
        entryKey = parser.currentName()
        return true
    }

    fun key(): String = entryKey ?: throw DeserializationException("No map entry is open")

    fun nextHasValue(): Boolean = peek() != JsonToken.VALUE_NULL

    fun deserializeString(): String {
        expect(JsonToken.VALUE_STRING)
        return parser.text
    }

    fun deserializeInt(): Int {
        expect(JsonToken.VALUE_NUMBER_INT)
        return parser.intValue
    }

    fun deserializeLong(): Long {
        expect(JsonToken.VALUE_NUMBER_INT)
        return parser.longValue
    }

    fun deserializeDouble(): Double {
        expect(JsonToken.VALUE_NUMBER_FLOAT, JsonToken.VALUE_NUMBER_INT)
        return parser.doubleValue
    }

    fun deserializeBoolean(): Boolean = expect(JsonToken.VALUE_TRUE, JsonToken.VALUE_FALSE) == JsonToken.VALUE_TRUE

    /**
     * The format argument is ignored here, and the value must always be an ISO-8601 string. The
     * runtime's reader also accepts a JSON number for the epoch-seconds format.
     */
    fun deserializeInstant(format: TimestampFormat): Instant = Instant.fromIso8601(deserializeString())
}

/**
 * Writes one JSON document. A field call writes the key and its value into the open object.
 */
class JsonSerializer {
    private val out = ByteArrayOutputStream()
    private val generator = factory.createGenerator(out)

    fun beginStruct(descriptor: SdkObjectDescriptor): JsonSerializer = apply { generator.writeStartObject() }

    fun endStruct() = generator.writeEndObject()

    fun serializeStruct(descriptor: SdkObjectDescriptor, block: JsonSerializer.() -> Unit) {
        beginStruct(descriptor).block()
        endStruct()
    }

    fun field(descriptor: SdkFieldDescriptor, value: String) = generator.writeStringField(descriptor.serialName.name, value)

    fun field(descriptor: SdkFieldDescriptor, value: Int) = generator.writeNumberField(descriptor.serialName.name, value)

    fun field(descriptor: SdkFieldDescriptor, value: Long) = generator.writeNumberField(descriptor.serialName.name, value)

    fun field(descriptor: SdkFieldDescriptor, value: Boolean) = generator.writeBooleanField(descriptor.serialName.name, value)

    fun <T> field(descriptor: SdkFieldDescriptor, value: T, serialize: (JsonSerializer, T) -> Unit) {
        generator.writeFieldName(descriptor.serialName.name)
        serialize(this, value)
    }

    fun listField(descriptor: SdkFieldDescriptor, block: JsonSerializer.() -> Unit) {
        generator.writeArrayFieldStart(descriptor.serialName.name)
        block()
        generator.writeEndArray()
    }

    fun mapField(descriptor: SdkFieldDescriptor, block: JsonSerializer.() -> Unit) {
        generator.writeObjectFieldStart(descriptor.serialName.name)
        block()
        generator.writeEndObject()
    }

    fun entry(key: String, value: String) = generator.writeStringField(key, value)

    fun entry(key: String, value: SdkSerializable) {
        generator.writeFieldName(key)
        value.serialize(this)
    }

    fun serializeString(value: String) = generator.writeString(value)

    fun serializeSdkSerializable(value: SdkSerializable) = value.serialize(this)

    fun toByteArray(): ByteArray {
        generator.flush()
        return out.toByteArray()
    }
}

/*
 * Turns one JSON object into a ServiceLimit. Three descriptors name the keys isServiceLimited,
 * unit and value. A loop over the object's fields sends each known key to the matching typed read
 * on the builder. Fields may arrive in any order or be missing, and a missing field is never
 * assigned.
 */
package aws.sdk.kotlin.services.macie2.serde

import aws.sdk.kotlin.services.macie2.model.Macie2Unit
import aws.sdk.kotlin.services.macie2.model.ServiceLimit
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeServiceLimitDocument(deserializer: Deserializer): ServiceLimit {
    val builder = ServiceLimit.Builder()
    val ISSERVICELIMITED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("isServiceLimited"))
    val UNIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("unit"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ISSERVICELIMITED_DESCRIPTOR)
        field(UNIT_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                // The JSON key isServiceLimited is stored in the builder property serviceLimited,
                // whose name differs from the key.
                ISSERVICELIMITED_DESCRIPTOR.index -> builder.serviceLimited = deserializeBoolean()
                // unit arrives as a string and is converted with Macie2Unit.fromValue.
                UNIT_DESCRIPTOR.index -> builder.unit = Macie2Unit.fromValue(deserializeString())
                // value is read with deserializeLong, which matches the SerialKind.Long declared
                // in its descriptor.
                VALUE_DESCRIPTOR.index -> builder.value = deserializeLong()
                // A null index means the object is exhausted. Any other unmatched index is
                // skipped, so extra keys do not break parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors is applied once every field has been read and just before build.
    builder.correctErrors()
    return builder.build()
}

/*
 * Reads an IP city object whose single known member, name, is copied into an IpCity builder, while
 * any other member is skipped.
 */
package aws.sdk.kotlin.services.macie2.serde

import aws.sdk.kotlin.services.macie2.model.IpCity
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeIpCityDocument(deserializer: Deserializer): IpCity {
    val builder = IpCity.Builder()
    val nameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(nameDescriptor)
    }
    // For input such as {"name":"Paris","x":1}, the loop sets name, skips x, and then stops at the
    // closing brace when findNextFieldIndex yields null.
    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                nameDescriptor.index -> builder.name = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

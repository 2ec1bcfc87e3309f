/*
 * Reads an IP country object with two string members, code and name, into an IpCountry builder. It
 * ignores unrecognized members and finishes with correctErrors and build.
 */
package aws.sdk.kotlin.services.macie2.serde

import aws.sdk.kotlin.services.macie2.model.IpCountry
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeIpCountryDocument(deserializer: Deserializer): IpCountry {
    val builder = IpCountry.Builder()
    val codeDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("code"))
    val nameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(codeDescriptor)
        field(nameDescriptor)
    }
    // Dispatch is by descriptor index rather than by position, so code and name may appear in
    // either order. If neither appears, both builder properties stay unset.
    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                codeDescriptor.index -> builder.code = deserializeString()
                nameDescriptor.index -> builder.name = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

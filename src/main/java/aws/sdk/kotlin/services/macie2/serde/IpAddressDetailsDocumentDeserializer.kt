/*
 * Reads an IP address details object. The IPv4 address is a plain string, while city, country,
 * geolocation and owner are nested objects handed to their own document deserializers. Each nested
 * reader is given the same deserializer, so it consumes the nested object in place and the outer
 * loop resumes at the following member.
 */
package aws.sdk.kotlin.services.macie2.serde

import aws.sdk.kotlin.services.macie2.model.IpAddressDetails
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeIpAddressDetailsDocument(deserializer: Deserializer): IpAddressDetails {
    val builder = IpAddressDetails.Builder()
    val ipAddressV4Descriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ipAddressV4"))
    val ipCityDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ipCity"))
    val ipCountryDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ipCountry"))
    val ipGeoLocationDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ipGeoLocation"))
    val ipOwnerDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ipOwner"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(ipAddressV4Descriptor)
        field(ipCityDescriptor)
        field(ipCountryDescriptor)
        field(ipGeoLocationDescriptor)
        field(ipOwnerDescriptor)
    }
    // findNextFieldIndex returns null once the object has no more members, which ends the loop.
    // Members with no matching descriptor are passed over with skipValue, so unknown JSON keys do
    // not stop parsing.
    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ipAddressV4Descriptor.index -> builder.ipAddressV4 = deserializeString()
                ipCityDescriptor.index -> builder.ipCity = deserializeIpCityDocument(deserializer)
                ipCountryDescriptor.index -> builder.ipCountry = deserializeIpCountryDocument(deserializer)
                ipGeoLocationDescriptor.index -> builder.ipGeoLocation = deserializeIpGeoLocationDocument(deserializer)
                ipOwnerDescriptor.index -> builder.ipOwner = deserializeIpOwnerDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after every member has been read, and before build creates the
    // result.
    builder.correctErrors()
    return builder.build()
}

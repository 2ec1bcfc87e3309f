/*
 * Reads an IP geolocation object whose lat and lon members are numbers, decoding each as a Double
 * into an IpGeoLocation builder.
 */
package aws.sdk.kotlin.services.macie2.serde

import aws.sdk.kotlin.services.macie2.model.IpGeoLocation
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeIpGeoLocationDocument(deserializer: Deserializer): IpGeoLocation {
    val builder = IpGeoLocation.Builder()
    val latDescriptor = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("lat"))
    val lonDescriptor = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("lon"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(latDescriptor)
        field(lonDescriptor)
    }
    // For example, {"lon":2.35,"lat":48.85} sets lon to 2.35 and then lat to 48.85. A missing
    // coordinate is simply not assigned before correctErrors and build run.
    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                latDescriptor.index -> builder.lat = deserializeDouble()
                lonDescriptor.index -> builder.lon = deserializeDouble()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

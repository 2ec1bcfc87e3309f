/*
 * Reads one JSON object into an ApiCallDetails. Four field descriptors are registered on an object
 * descriptor. A loop then asks the deserializer for the next matching field index and assigns each
 * value to the builder until the object has no keys left.
 */
package aws.sdk.kotlin.services.macie2.serde

import aws.sdk.kotlin.services.macie2.model.ApiCallDetails
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeApiCallDetailsDocument(deserializer: Deserializer): ApiCallDetails {
    val builder = ApiCallDetails.Builder()
    val API_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("api"))
    val APISERVICENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("apiServiceName"))
    val FIRSTSEEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("firstSeen"))
    val LASTSEEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastSeen"))
    // Only descriptors registered here can be reported by findNextFieldIndex, so a key without a
    // registered descriptor reaches the else branch.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(API_DESCRIPTOR)
        field(APISERVICENAME_DESCRIPTOR)
        field(FIRSTSEEN_DESCRIPTOR)
        field(LASTSEEN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                API_DESCRIPTOR.index -> builder.api = deserializeString()
                APISERVICENAME_DESCRIPTOR.index -> builder.apiServiceName = deserializeString()
                // Both timestamps are read as ISO 8601 strings, and the same format applies to
                // lastSeen below.
                FIRSTSEEN_DESCRIPTOR.index -> builder.firstSeen = deserializeInstant(TimestampFormat.ISO_8601)
                LASTSEEN_DESCRIPTOR.index -> builder.lastSeen = deserializeInstant(TimestampFormat.ISO_8601)
                // A null index means the object has no more keys and ends the loop. An unknown key
                // goes to skipValue so that the reader moves past its value.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs after every key is read and before build, so it sees the builder's final
    // state.
    builder.correctErrors()
    return builder.build()
}

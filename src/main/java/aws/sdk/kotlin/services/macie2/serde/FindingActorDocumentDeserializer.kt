/*
 * Reads one JSON object into a FindingActor whose three fields are nested objects. Each nested
 * object is handed to its own document deserializer. Keys may arrive in any order. A missing key
 * leaves that builder field unset. A repeated key is assigned again, so its last value wins.
 */
package aws.sdk.kotlin.services.macie2.serde

import aws.sdk.kotlin.services.macie2.model.FindingActor
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeFindingActorDocument(deserializer: Deserializer): FindingActor {
    val builder = FindingActor.Builder()
    val domainDetailsDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("domainDetails"))
    val ipAddressDetailsDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ipAddressDetails"))
    val userIdentityDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("userIdentity"))
    // Each field must be registered here for findNextFieldIndex to return its index.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(domainDetailsDescriptor)
        field(ipAddressDetailsDescriptor)
        field(userIdentityDescriptor)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // Each branch passes the shared deserializer to a nested reader, which advances past
            // that whole value. Unknown keys are skipped, so input with extra fields still parses.
            when (findNextFieldIndex()) {
                domainDetailsDescriptor.index -> builder.domainDetails = deserializeDomainDetailsDocument(deserializer)
                ipAddressDetailsDescriptor.index -> builder.ipAddressDetails = deserializeIpAddressDetailsDocument(deserializer)
                userIdentityDescriptor.index -> builder.userIdentity = deserializeUserIdentityDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // The builder is corrected only once the closing of the object ends the loop.
    builder.correctErrors()
    return builder.build()
}

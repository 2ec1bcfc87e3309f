/*
 * Reads a JSON object into a RetrievalConfiguration by matching each member name to a field
 * descriptor and filling a builder, then builds the result. Members the descriptors don't name are
 * skipped, and any member missing from the input leaves its builder property unset.
 */
package aws.sdk.kotlin.services.macie2.serde

import aws.sdk.kotlin.services.macie2.model.RetrievalConfiguration
import aws.sdk.kotlin.services.macie2.model.RetrievalMode
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeRetrievalConfigurationDocument(deserializer: Deserializer): RetrievalConfiguration {
    val builder = RetrievalConfiguration.Builder()
    val EXTERNALID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("externalId"))
    val RETRIEVALMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("retrievalMode"))
    val ROLENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleName"))
    // The when below matches on the index each of these three fields gets when it is registered
    // here.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EXTERNALID_DESCRIPTOR)
        field(RETRIEVALMODE_DESCRIPTOR)
        field(ROLENAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                EXTERNALID_DESCRIPTOR.index -> builder.externalId = deserializeString()
                // The enum arrives as a plain string and is turned into a RetrievalMode by
                // fromValue.
                RETRIEVALMODE_DESCRIPTOR.index -> builder.retrievalMode = RetrievalMode.fromValue(deserializeString())
                ROLENAME_DESCRIPTOR.index -> builder.roleName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

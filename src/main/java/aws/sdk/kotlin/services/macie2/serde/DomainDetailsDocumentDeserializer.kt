/*
 * Reads a DomainDetails by consuming one JSON object, skipping all of its values, and building
 * from an unchanged builder.
 */
package aws.sdk.kotlin.services.macie2.serde

import aws.sdk.kotlin.services.macie2.model.DomainDetails
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.deserializeStruct

// DomainDetails holds no members, so every key is skipped.
internal fun deserializeDomainDetailsDocument(deserializer: Deserializer): DomainDetails {
    val builder = DomainDetails.Builder()
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build { }

    // An empty object ends on the first findNextFieldIndex call, since that call returns null at
    // once and no value is skipped.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

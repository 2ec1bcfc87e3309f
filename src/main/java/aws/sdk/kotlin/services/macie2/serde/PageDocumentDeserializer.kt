/*
 * Reads a JSON object into a Page: the two range keys are nested objects handed to
 * deserializeRangeDocument on the same deserializer, and pageNumber is read as a Long. Any other
 * key is skipped, and the builder passes through correctErrors before build.
 */
package aws.sdk.kotlin.services.macie2.serde

import aws.sdk.kotlin.services.macie2.model.Page
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializePageDocument(deserializer: Deserializer): Page {
    val builder = Page.Builder()
    // lineRange and offsetRange are Struct kinds because their values are whole objects, not
    // scalars.
    val LINERANGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("lineRange"))
    val OFFSETRANGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("offsetRange"))
    val PAGENUMBER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("pageNumber"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LINERANGE_DESCRIPTOR)
        field(OFFSETRANGE_DESCRIPTOR)
        field(PAGENUMBER_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                LINERANGE_DESCRIPTOR.index -> builder.lineRange = deserializeRangeDocument(deserializer)
                OFFSETRANGE_DESCRIPTOR.index -> builder.offsetRange = deserializeRangeDocument(deserializer)
                PAGENUMBER_DESCRIPTOR.index -> builder.pageNumber = deserializeLong()
                // The loop ends when no key remains; keys left out of the JSON leave their builder
                // properties unset.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

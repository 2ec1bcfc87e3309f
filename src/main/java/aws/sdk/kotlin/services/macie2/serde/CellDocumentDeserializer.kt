/*
 * Turns a JSON object into a Cell by reading to the end of the object and discarding every value
 * it finds.
 */
package aws.sdk.kotlin.services.macie2.serde

import aws.sdk.kotlin.services.macie2.model.Cell
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.deserializeStruct

// Cell holds no members, so every key is skipped.
internal fun deserializeCellDocument(deserializer: Deserializer): Cell {
    val builder = Cell.Builder()
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build { }

    // Walking the object matters even though nothing is kept, because the caller resumes reading
    // only after this object has been consumed.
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

/*
 * Reads a JSON object into an Occurrences value whose five properties are all lists. For each key
 * found, the matching branch walks the JSON array element by element. It hands each element to the
 * nested reader for Cell, Range, Page or Record and assigns the finished list to the builder. The
 * line and offset lists share deserializeRangeDocument. Keys outside the five are skipped, and the
 * builder passes through correctErrors before build.
 */
package aws.sdk.kotlin.services.macie2.serde

import aws.sdk.kotlin.services.macie2.model.Cell
import aws.sdk.kotlin.services.macie2.model.Occurrences
import aws.sdk.kotlin.services.macie2.model.Page
import aws.sdk.kotlin.services.macie2.model.Range
import aws.sdk.kotlin.services.macie2.model.Record
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeOccurrencesDocument(deserializer: Deserializer): Occurrences {
    val builder = Occurrences.Builder()
    // All five keys are declared as List kinds; their registration order in OBJ_DESCRIPTOR gives
    // the indices matched in the when.
    val CELLS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("cells"))
    val LINERANGES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("lineRanges"))
    val OFFSETRANGES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("offsetRanges"))
    val PAGES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("pages"))
    val RECORDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("records"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CELLS_DESCRIPTOR)
        field(LINERANGES_DESCRIPTOR)
        field(OFFSETRANGES_DESCRIPTOR)
        field(PAGES_DESCRIPTOR)
        field(RECORDS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // buildList collects into a fresh list, so an empty JSON array yields an empty
                // list, while a key absent from the object leaves cells unset; a repeated key
                // replaces the earlier list.
                CELLS_DESCRIPTOR.index -> builder.cells = buildList<Cell> {
                    deserializer.deserializeList(CELLS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null element is rejected outright: the whole read fails instead of
                            // dropping the entry, so one null among three cells discards the other
                            // two as well.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'cells'.")
                            // The element reader gets the same deserializer, and this loop relies
                            // on it consuming the whole element so the next hasNextElement check
                            // starts at the following one.
                            val el0 = deserializeCellDocument(deserializer)
                            add(el0)
                        }
                    }
                }
                // lineRanges and offsetRanges below are read the same way with the same Range
                // reader; only the key and the target property differ.
                LINERANGES_DESCRIPTOR.index -> builder.lineRanges = buildList<Range> {
                    deserializer.deserializeList(LINERANGES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'lineRanges'.")
                            val el0 = deserializeRangeDocument(deserializer)
                            add(el0)
                        }
                    }
                }
                OFFSETRANGES_DESCRIPTOR.index -> builder.offsetRanges = buildList<Range> {
                    deserializer.deserializeList(OFFSETRANGES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'offsetRanges'.")
                            val el0 = deserializeRangeDocument(deserializer)
                            add(el0)
                        }
                    }
                }
                PAGES_DESCRIPTOR.index -> builder.pages = buildList<Page> {
                    deserializer.deserializeList(PAGES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'pages'.")
                            val el0 = deserializePageDocument(deserializer)
                            add(el0)
                        }
                    }
                }
                // Records follow the same pattern; each error message names its own list key, so a
                // failure shows which array held the null.
                RECORDS_DESCRIPTOR.index -> builder.records = buildList<Record> {
                    deserializer.deserializeList(RECORDS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'records'.")
                            val el0 = deserializeRecordDocument(deserializer)
                            add(el0)
                        }
                    }
                }
                // No keys remain, so stop; keys this code does not know go to skipValue, so they
                // don't abort the read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

/*
 * Reads one JSON object into a UsageTotal through a builder, looping over fields until the object
 * ends and skipping names it does not register. Currency and type arrive as strings and are mapped
 * to enum values with fromValue. The estimatedCost field stays the string it was received as and
 * is not parsed as a number.
 */
package aws.sdk.kotlin.services.macie2.serde

import aws.sdk.kotlin.services.macie2.model.Currency
import aws.sdk.kotlin.services.macie2.model.UsageTotal
import aws.sdk.kotlin.services.macie2.model.UsageType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeUsageTotalDocument(deserializer: Deserializer): UsageTotal {
        val builder = UsageTotal.Builder()
        val struct = deserializer.deserializeStruct(OBJ_DESCRIPTOR)
        loop@while (true) {
            when (struct.findNextFieldIndex()) {
                // fromValue gets the raw string, and how an unrecognised value is handled is
                // decided there.
                CURRENCY_DESCRIPTOR.index -> builder.currency = Currency.fromValue(struct.deserializeString())
                ESTIMATEDCOST_DESCRIPTOR.index -> builder.estimatedCost = struct.deserializeString()
                TYPE_DESCRIPTOR.index -> builder.type = UsageType.fromValue(struct.deserializeString())
                // A null index ends the loop, and any field not listed below is skipped, so it
                // does not stop parsing.
                null -> break@loop
                else -> struct.skipValue()
            }
        }
        // This is called only after the loop ends, so it sees every field that was read.
        builder.correctErrors()
        return builder.build()
    }

private val CURRENCY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("currency"))

private val ESTIMATEDCOST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("estimatedCost"))

private val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    field(CURRENCY_DESCRIPTOR)
    field(ESTIMATEDCOST_DESCRIPTOR)
    field(TYPE_DESCRIPTOR)
}

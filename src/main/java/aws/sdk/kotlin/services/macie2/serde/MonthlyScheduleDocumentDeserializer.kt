/*
 * Reads a JSON object with an optional integer dayOfMonth into a MonthlySchedule. Any other field
 * is skipped, and the builder goes through correctErrors before it is built.
 */
package aws.sdk.kotlin.services.macie2.serde

import aws.sdk.kotlin.services.macie2.model.MonthlySchedule
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeMonthlyScheduleDocument(deserializer: Deserializer): MonthlySchedule {
    val builder = MonthlySchedule.Builder()
    val DAYOFMONTH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("dayOfMonth"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DAYOFMONTH_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends when findNextFieldIndex returns null at the object's end. A missing
        // dayOfMonth leaves the builder value unset, and a repeated one keeps the last value read.
        loop@while (true) {
            when (findNextFieldIndex()) {
                DAYOFMONTH_DESCRIPTOR.index -> builder.dayOfMonth = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}

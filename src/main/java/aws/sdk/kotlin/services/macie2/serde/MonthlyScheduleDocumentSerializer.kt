/*
 * Writes a MonthlySchedule as a JSON object whose only field is dayOfMonth, the same name that
 * deserializeMonthlyScheduleDocument reads back.
 */
package aws.sdk.kotlin.services.macie2.serde

import aws.sdk.kotlin.services.macie2.model.MonthlySchedule
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeMonthlyScheduleDocument(serializer: Serializer, input: MonthlySchedule) {
    val DAYOFMONTH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("dayOfMonth"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DAYOFMONTH_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Only null is left out. A null dayOfMonth produces {}, while 0 is still written, as
        // {"dayOfMonth":0}.
        input.dayOfMonth?.let { field(DAYOFMONTH_DESCRIPTOR, it) }
    }
}

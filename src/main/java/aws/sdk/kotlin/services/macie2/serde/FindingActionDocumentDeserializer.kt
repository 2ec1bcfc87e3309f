/*
 * Reads one JSON object into a FindingAction. Two field descriptors name the accepted keys, and
 * the struct loop sends each key it finds to its handler. The builder is built only after the
 * object has ended.
 */
package aws.sdk.kotlin.services.macie2.serde

import aws.sdk.kotlin.services.macie2.model.FindingAction
import aws.sdk.kotlin.services.macie2.model.FindingActionType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeFindingActionDocument(deserializer: Deserializer): FindingAction {
    val builder = FindingAction.Builder()
    val actionTypeDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("actionType"))
    val apiCallDetailsDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("apiCallDetails"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(actionTypeDescriptor)
        field(apiCallDetailsDescriptor)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                // The raw string is converted to a FindingActionType only when it is non-null;
                // otherwise actionType is set to null.
                actionTypeDescriptor.index -> builder.actionType = deserializeString()?.let { FindingActionType.fromValue(it) }
                // The nested object is read from the same deserializer, so it consumes the value
                // at the current position before the loop asks for the next key.
                apiCallDetailsDescriptor.index -> builder.apiCallDetails = deserializeApiCallDetailsDocument(deserializer)
                // A null index means the object has no more fields.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs after the loop, so it sees every field that was read.
    builder.correctErrors()
    return builder.build()
}

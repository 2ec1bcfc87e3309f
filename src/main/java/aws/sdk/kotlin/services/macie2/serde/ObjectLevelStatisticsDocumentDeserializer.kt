/*
 * Reads a JSON object into an ObjectLevelStatistics by registering three Long field descriptors,
 * walking the object's keys one at a time and setting the matching builder property. Unknown keys
 * are skipped, and the builder passes through correctErrors before build.
 */
package aws.sdk.kotlin.services.macie2.serde

import aws.sdk.kotlin.services.macie2.model.ObjectLevelStatistics
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeObjectLevelStatisticsDocument(deserializer: Deserializer): ObjectLevelStatistics {
    val builder = ObjectLevelStatistics.Builder()
    // Each descriptor's index, matched in the when below, is fixed by registering it in
    // OBJ_DESCRIPTOR.
    val FILETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("fileType"))
    val STORAGECLASS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("storageClass"))
    val TOTAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("total"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FILETYPE_DESCRIPTOR)
        field(STORAGECLASS_DESCRIPTOR)
        field(TOTAL_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                FILETYPE_DESCRIPTOR.index -> builder.fileType = deserializeLong()
                STORAGECLASS_DESCRIPTOR.index -> builder.storageClass = deserializeLong()
                TOTAL_DESCRIPTOR.index -> builder.total = deserializeLong()
                // A null index means the object has no more keys, so the loop ends; a key that
                // never appears leaves its builder property unset, and a repeated key overwrites
                // the earlier value.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

/*
 * Reads one JSON object into a SensitiveDataItem. Three field descriptors are registered in an
 * object descriptor. A loop then asks the deserializer for the next known field index and routes
 * each field to the matching builder property until the object ends. The detections array is read
 * element by element through deserializeDefaultDetectionDocument, and the finished builder is
 * returned.
 */
package aws.sdk.kotlin.services.macie2.serde

import aws.sdk.kotlin.services.macie2.model.DefaultDetection
import aws.sdk.kotlin.services.macie2.model.SensitiveDataItem
import aws.sdk.kotlin.services.macie2.model.SensitiveDataItemCategory
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeSensitiveDataItemDocument(deserializer: Deserializer): SensitiveDataItem {
    val builder = SensitiveDataItem.Builder()
    val categoryDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("category"))
    val detectionsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("detections"))
    val totalCountDescriptor = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("totalCount"))

    // The when branches below compare against the indices that these registrations give the
    // descriptors.
    val objDescriptor = SdkObjectDescriptor.build {
        field(categoryDescriptor)
        field(detectionsDescriptor)
        field(totalCountDescriptor)
    }

    deserializer.deserializeStruct(objDescriptor) {
        loop@while(true) {
            // Keys without a descriptor fall to the else branch, where their values are skipped,
            // so extra response fields don't fail the read.
            when(findNextFieldIndex()) {
                categoryDescriptor.index -> {
                    builder.category = SensitiveDataItemCategory.fromValue(deserializeString())
                }
                detectionsDescriptor.index -> {
                    // A fresh list is made for each occurrence, so a repeated detections key
                    // replaces the earlier list instead of appending to it.
                    val col0 = mutableListOf<DefaultDetection>()
                    deserializer.deserializeList(detectionsDescriptor) {
                        while(hasNextElement()) {
                            // A null element aborts the whole read with an exception, so a partial
                            // list never reaches the builder; for example, [d1, null] throws on
                            // the second element.
                            val el0 = if (nextHasValue()) {
                                deserializeDefaultDetectionDocument(deserializer)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'detections'.")
                            }
                            col0.add(el0)
                        }
                    }
                    builder.detections = col0
                }
                totalCountDescriptor.index -> {
                    builder.totalCount = deserializeLong()
                }
                // A null index marks the end of the object, and correctErrors is applied to the
                // builder before build on every pass that gets this far.
                null -> {
                    builder.correctErrors()
                    break@loop
                }
                else -> skipValue()
            }
        }
    }
    return builder.build()
}

/*
 * Reads one JSON object of four 64-bit counts and sizes into a SensitivityAggregations. It loops
 * over the fields the deserializer reports, stores each one in the builder until the object ends,
 * and then returns the built value. Field order in the input doesn't matter, because dispatch goes
 * by descriptor index and not by position.
 */
package aws.sdk.kotlin.services.macie2.serde

import aws.sdk.kotlin.services.macie2.model.SensitivityAggregations
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeSensitivityAggregationsDocument(deserializer: Deserializer): SensitivityAggregations {
    val builder = SensitivityAggregations.Builder()
    val classifiableSizeInBytesDescriptor = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("classifiableSizeInBytes"))
    val publiclyAccessibleCountDescriptor = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("publiclyAccessibleCount"))
    val totalCountDescriptor = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("totalCount"))
    val totalSizeInBytesDescriptor = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("totalSizeInBytes"))

    // The when branches below dispatch on the indices that these four registrations give the
    // descriptors.
    val objDescriptor = SdkObjectDescriptor.build {
        field(classifiableSizeInBytesDescriptor)
        field(publiclyAccessibleCountDescriptor)
        field(totalCountDescriptor)
        field(totalSizeInBytesDescriptor)
    }

    deserializer.deserializeStruct(objDescriptor) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                classifiableSizeInBytesDescriptor.index -> {
                    builder.classifiableSizeInBytes = deserializeLong()
                }
                publiclyAccessibleCountDescriptor.index -> {
                    builder.publiclyAccessibleCount = deserializeLong()
                }
                // A key that appears twice is assigned twice, so the later value wins; for
                // example, totalCount 3 followed by totalCount 5 leaves 5.
                totalCountDescriptor.index -> {
                    builder.totalCount = deserializeLong()
                }
                totalSizeInBytesDescriptor.index -> {
                    builder.totalSizeInBytes = deserializeLong()
                }
                // Once no fields remain, the null branch runs correctErrors on the builder and
                // leaves the loop, while unknown keys go to the else branch and are skipped.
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

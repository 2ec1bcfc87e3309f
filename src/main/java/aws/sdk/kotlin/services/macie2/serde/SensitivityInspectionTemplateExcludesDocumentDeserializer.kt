/*
 * Reads one JSON object, whose only known field is an array of managed data identifier IDs, into a
 * SensitivityInspectionTemplateExcludes. The array is collected into a local list and handed to
 * the builder only after every element has been read. Any other key is skipped, and the end of the
 * object triggers correctErrors and build.
 */
package aws.sdk.kotlin.services.macie2.serde

import aws.sdk.kotlin.services.macie2.model.SensitivityInspectionTemplateExcludes
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeSensitivityInspectionTemplateExcludesDocument(deserializer: Deserializer): SensitivityInspectionTemplateExcludes {
    val builder = SensitivityInspectionTemplateExcludes.Builder()
    val managedDataIdentifierIdsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("managedDataIdentifierIds"))

    val objDescriptor = SdkObjectDescriptor.build {
        field(managedDataIdentifierIdsDescriptor)
    }

    deserializer.deserializeStruct(objDescriptor) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                managedDataIdentifierIdsDescriptor.index -> {
                    // The list is filled locally first, so an exception in the middle of the array
                    // never leaves a partial list on the builder; a second
                    // managedDataIdentifierIds key replaces the first.
                    val col0 = mutableListOf<String>()
                    deserializer.deserializeList(managedDataIdentifierIdsDescriptor) {
                        while(hasNextElement()) {
                            // Null entries are rejected: ["a", null] throws on the second element
                            // instead of storing a null string.
                            val el0 = if (nextHasValue()) {
                                deserializeString()
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'managedDataIdentifierIds'.")
                            }
                            col0.add(el0)
                        }
                    }
                    builder.managedDataIdentifierIds = col0
                }
                // An object without the key, such as {}, reaches this branch without ever setting
                // managedDataIdentifierIds on the builder.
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

/*
 * Reads a FindingCriteria object whose only field, criterion, maps string keys to
 * CriterionAdditionalProperties objects. The map is collected into a local map while its entries
 * are read. Only after the whole map has been consumed is it assigned to the builder. Unknown keys
 * are skipped.
 */
package aws.sdk.kotlin.services.macie2.serde

import aws.sdk.kotlin.services.macie2.model.CriterionAdditionalProperties
import aws.sdk.kotlin.services.macie2.model.FindingCriteria
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeFindingCriteriaDocument(deserializer: Deserializer): FindingCriteria {
    val builder = FindingCriteria.Builder()
    val criterionDescriptor = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("criterion"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(criterionDescriptor)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                criterionDescriptor.index -> {
                    // A fresh map is made each time the key appears, so a second "criterion"
                    // replaces the first rather than merging with it.
                    val col0 = mutableMapOf<String, CriterionAdditionalProperties>()
                    deserializer.deserializeMap(criterionDescriptor) {
                        while (hasNextEntry()) {
                            val key0 = key()
                            // A JSON null value is rejected instead of stored. For example,
                            // {"criterion":{"a":null}} throws DeserializationException.
                            val value0 = if (nextHasValue()) deserializeCriterionAdditionalPropertiesDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'criterion'.")
                            // A duplicate key inside the map overwrites the earlier entry.
                            col0[key0] = value0
                        }
                    }
                    // Assigned after the map has been fully read, so the builder never sees a
                    // partial map.
                    builder.criterion = col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

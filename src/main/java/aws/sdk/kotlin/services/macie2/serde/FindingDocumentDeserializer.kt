/*
 * Turns one JSON object into a Finding. It declares a field descriptor for each known key and
 * registers them all in one object descriptor, then walks the object key by key and assigns each
 * decoded value into a Finding.Builder. Enums are read as strings and mapped through fromValue,
 * timestamps are parsed as ISO 8601, and the four nested objects go to their own document
 * deserializers on the same Deserializer. Keys missing from the input leave the matching builder
 * property untouched.
 */
package aws.sdk.kotlin.services.macie2.serde

import aws.sdk.kotlin.services.macie2.model.Finding
import aws.sdk.kotlin.services.macie2.model.FindingCategory
import aws.sdk.kotlin.services.macie2.model.FindingType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeFindingDocument(deserializer: Deserializer): Finding {
    // The builder collects values as keys arrive, in any order. A key that appears twice is
    // assigned twice, so its last value wins.
    val builder = Finding.Builder()


    // Each descriptor pairs a wire kind with the exact JSON key, and the key string must match the
    // payload's key for the value to be picked up.
    val accountIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("accountId"))

    val archivedDescriptor = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("archived"))

    val categoryDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("category"))

    val classificationDetailsDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("classificationDetails"))

    val countDescriptor = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("count"))

    val createdAtDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))

    val descriptionDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))

    val idDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))

    val partitionDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("partition"))

    val policyDetailsDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("policyDetails"))

    val regionDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("region"))

    val resourcesAffectedDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("resourcesAffected"))

    val sampleDescriptor = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("sample"))

    val schemaVersionDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("schemaVersion"))

    val severityDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("severity"))

    val titleDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("title"))

    val typeDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))

    val updatedAtDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("updatedAt"))

    // The object descriptor gives findNextFieldIndex the set of known keys. A key left out of this
    // list is never matched by index and falls through to skipValue.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(accountIdDescriptor)
        field(archivedDescriptor)
        field(categoryDescriptor)
        field(classificationDetailsDescriptor)
        field(countDescriptor)
        field(createdAtDescriptor)
        field(descriptionDescriptor)
        field(idDescriptor)
        field(partitionDescriptor)
        field(policyDetailsDescriptor)
        field(regionDescriptor)
        field(resourcesAffectedDescriptor)
        field(sampleDescriptor)
        field(schemaVersionDescriptor)
        field(severityDescriptor)
        field(titleDescriptor)
        field(typeDescriptor)
        field(updatedAtDescriptor)
    }

   // deserializeStruct limits the reads below to a single JSON object. findNextFieldIndex yields
   // the index of the next recognised key, null once the object closes, and some other value for
   // unknown keys.
   deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            loop@ while(true) {
                when(findNextFieldIndex()) {
                    accountIdDescriptor.index -> builder.accountId = deserializeString()
                    archivedDescriptor.index -> builder.archived = deserializeBoolean()
                    // Enum members arrive as raw strings and are converted afterwards, so the wire
                    // form is the enum's value text.
                    categoryDescriptor.index -> builder.category = FindingCategory.fromValue(deserializeString())
                    // Nested structures are delegated to their own document deserializers, which
                    // read the sub-object from the same underlying deserializer before the loop
                    // moves on to this object's next key.
                    classificationDetailsDescriptor.index -> builder.classificationDetails = deserializeClassificationDetailsDocument(deserializer)
                    countDescriptor.index -> builder.count = deserializeLong()
                    // Both timestamp fields expect ISO 8601 text rather than epoch numbers.
                    createdAtDescriptor.index -> builder.createdAt = deserializeInstant(TimestampFormat.ISO_8601)
                    descriptionDescriptor.index -> builder.description = deserializeString()
                    idDescriptor.index -> builder.id = deserializeString()
                    partitionDescriptor.index -> builder.partition = deserializeString()
                    policyDetailsDescriptor.index -> builder.policyDetails = deserializePolicyDetailsDocument(deserializer)
                    regionDescriptor.index -> builder.region = deserializeString()
                    resourcesAffectedDescriptor.index -> builder.resourcesAffected = deserializeResourcesAffectedDocument(deserializer)
                    sampleDescriptor.index -> builder.sample = deserializeBoolean()
                    schemaVersionDescriptor.index -> builder.schemaVersion = deserializeString()
                    severityDescriptor.index -> builder.severity = deserializeSeverityDocument(deserializer)
                    titleDescriptor.index -> builder.title = deserializeString()
                    typeDescriptor.index -> builder.type = FindingType.fromValue(deserializeString())
                    updatedAtDescriptor.index -> builder.updatedAt = deserializeInstant(TimestampFormat.ISO_8601)
                    // Null is the only exit from the loop. Unrecognised keys fall to else and
                    // their values are skipped, so extra keys in the payload do not stop parsing.
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }
         // Runs only after the whole object has been consumed and just before build, so it sees
         // every assigned field.
         builder.correctErrors()
    return builder.build()
}

/*
 * Reads one JSON object into a UsageRecord by matching each incoming field name against the
 * descriptors registered in OBJ_DESCRIPTOR and assigning the decoded value to a builder. Fields
 * may arrive in any order, names not registered are skipped, and the builder is finished only
 * after the object ends.
 */
package aws.sdk.kotlin.services.macie2.serde

import aws.sdk.kotlin.services.macie2.model.UsageByAccount
import aws.sdk.kotlin.services.macie2.model.UsageRecord
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeUsageRecordDocument(deserializer: Deserializer): UsageRecord {
        val builder = UsageRecord.Builder()
        // The indices that the when branches below compare against come from the fields registered
        // in this descriptor.
        val struct = deserializer.deserializeStruct(OBJ_DESCRIPTOR)
        loop@while (true) {
            // Each pass consumes one field, and a repeated key reassigns the builder property, so
            // its last occurrence wins.
            when (struct.findNextFieldIndex()) {
                ACCOUNTID_DESCRIPTOR.index -> builder.accountId = struct.deserializeString()
                // Both dates are parsed as ISO 8601 strings, not as epoch numbers.
                AUTOMATEDDISCOVERYFREETRIALSTARTDATE_DESCRIPTOR.index -> builder.automatedDiscoveryFreeTrialStartDate = struct.deserializeInstant(TimestampFormat.ISO_8601)
                FREETRIALSTARTDATE_DESCRIPTOR.index -> builder.freeTrialStartDate = struct.deserializeInstant(TimestampFormat.ISO_8601)
                USAGE_DESCRIPTOR.index -> {
                        // A fresh list is made for each occurrence, so a repeated usage key
                        // replaces the earlier list instead of appending to it.
                        val col1 = mutableListOf<UsageByAccount>()
                        val iter1 = deserializer.deserializeList(USAGE_DESCRIPTOR)
                        while (iter1.hasNextElement()) {
                            // A JSON null inside the array aborts the whole record with
                            // DeserializationException instead of being dropped; each element is
                            // read through the shared deserializer, which is positioned at that
                            // element.
                            val el0 = if (iter1.nextHasValue()) deserializeUsageByAccountDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'usage'.")
                            col1.add(el0)
                        }
                        builder.usage = col1
                    }
                // A null index marks the end of the object and is the only way out of the loop.
                null -> break@loop
                else -> struct.skipValue()
            }
        }
        // This runs once, after every field has been read and before build.
        builder.correctErrors()
        return builder.build()
    }

private val ACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("accountId"))

private val AUTOMATEDDISCOVERYFREETRIALSTARTDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("automatedDiscoveryFreeTrialStartDate"))

private val FREETRIALSTARTDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("freeTrialStartDate"))

private val USAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("usage"))

/**
 * The when branches above match only fields registered here.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    field(ACCOUNTID_DESCRIPTOR)
    field(AUTOMATEDDISCOVERYFREETRIALSTARTDATE_DESCRIPTOR)
    field(FREETRIALSTARTDATE_DESCRIPTOR)
    field(USAGE_DESCRIPTOR)
}

/*
 * Reads a JSON object into an AutomatedDiscoveryAccountUpdateError. A loop matches each incoming
 * key against two field descriptors and fills a builder, which is built once the object ends.
 */
package aws.sdk.kotlin.services.macie2.serde

import aws.sdk.kotlin.services.macie2.model.AutomatedDiscoveryAccountUpdateError
import aws.sdk.kotlin.services.macie2.model.AutomatedDiscoveryAccountUpdateErrorCode
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAutomatedDiscoveryAccountUpdateErrorDocument(deserializer: Deserializer): AutomatedDiscoveryAccountUpdateError {
    val builder = AutomatedDiscoveryAccountUpdateError.Builder()
    val ACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("accountId"))
    val ERRORCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("errorCode"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCOUNTID_DESCRIPTOR)
        field(ERRORCODE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Each pass asks for the index of the next key in the object. Null means the object has
        // ended and stops the loop. An unknown key's value is consumed by skipValue so the reader
        // stays positioned at the following key.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ACCOUNTID_DESCRIPTOR.index -> builder.accountId = deserializeString()
                // errorCode arrives as a plain string and is turned into the enum type through
                // fromValue.
                ERRORCODE_DESCRIPTOR.index -> builder.errorCode = AutomatedDiscoveryAccountUpdateErrorCode.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs after every present key has been read and before build, whatever subset of the
    // fields was actually set.
    builder.correctErrors()
    return builder.build()
}

/*
 * Reads a SecurityHubConfiguration from a JSON object by walking its keys one at a time and
 * filling a builder. The builder is then corrected and built into the result.
 */
package aws.sdk.kotlin.services.macie2.serde

import aws.sdk.kotlin.services.macie2.model.SecurityHubConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeSecurityHubConfigurationDocument(deserializer: Deserializer): SecurityHubConfiguration {
    val builder = SecurityHubConfiguration.Builder()
    val PUBLISHCLASSIFICATIONFINDINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("publishClassificationFindings"))
    val PUBLISHPOLICYFINDINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("publishPolicyFindings"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PUBLISHCLASSIFICATIONFINDINGS_DESCRIPTOR)
        field(PUBLISHPOLICYFINDINGS_DESCRIPTOR)

    }
    return deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // The JSON key at the cursor is matched against the descriptors' indexes to pick the
            // builder property; keys may arrive in any order.
            when (findNextFieldIndex()) {
                PUBLISHCLASSIFICATIONFINDINGS_DESCRIPTOR.index -> builder.publishClassificationFindings = deserializeBoolean()
                PUBLISHPOLICYFINDINGS_DESCRIPTOR.index -> builder.publishPolicyFindings = deserializeBoolean()
                // null marks the end of the object; without this labeled break the while(true)
                // loop would not terminate.
                null -> break@loop
                else -> skipValue()
            }
        }
        // Properties whose keys never appeared keep their builder defaults; correctErrors runs on
        // the builder before build produces the returned object.
        builder.correctErrors()
        builder.build()
    }
}

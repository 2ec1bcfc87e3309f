/*
 * Writes a SecurityHubConfiguration as a JSON object with two optional boolean fields, using the
 * same key names that deserializeSecurityHubConfigurationDocument reads.
 */
package aws.sdk.kotlin.services.macie2.serde

import aws.sdk.kotlin.services.macie2.model.SecurityHubConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeSecurityHubConfigurationDocument(serializer: Serializer, input: SecurityHubConfiguration) {
    val PUBLISHCLASSIFICATIONFINDINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("publishClassificationFindings"))
    val PUBLISHPOLICYFINDINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("publishPolicyFindings"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PUBLISHCLASSIFICATIONFINDINGS_DESCRIPTOR)
        field(PUBLISHPOLICYFINDINGS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null flag leaves its key out rather than writing null, so a configuration with both
        // flags unset serializes as {}, while false is written as false.
        input.publishClassificationFindings?.let { field(PUBLISHCLASSIFICATIONFINDINGS_DESCRIPTOR, it) }
        input.publishPolicyFindings?.let { field(PUBLISHPOLICYFINDINGS_DESCRIPTOR, it) }
    }
}

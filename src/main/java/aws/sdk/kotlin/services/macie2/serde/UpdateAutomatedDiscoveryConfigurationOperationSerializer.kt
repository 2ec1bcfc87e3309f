/*
 * Builds the HTTP request for updating the automated-discovery configuration: a PUT to a fixed
 * path with a JSON body holding the request's two optional enum settings. The serializer class
 * sets the method and path, then calls serializeUpdateAutomatedDiscoveryConfigurationOperationBody
 * for the body bytes and marks them as JSON.
 */
package aws.sdk.kotlin.services.macie2.serde

import aws.sdk.kotlin.services.macie2.model.UpdateAutomatedDiscoveryConfigurationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class UpdateAutomatedDiscoveryConfigurationOperationSerializer : HttpSerializer.NonStreaming<UpdateAutomatedDiscoveryConfigurationRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateAutomatedDiscoveryConfigurationRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.PUT
        url {
            // The path has no placeholders, so the request's settings travel only in the body.
            path.encoded = "/automated-discovery/configuration"
        }

        val payload = serializeUpdateAutomatedDiscoveryConfigurationOperationBody(context, input)
        body = HttpBody.fromBytes(payload)
        // Content-Type is added only for a non-empty body, and setMissing leaves in place any
        // value already set.
        if (body !is HttpBody.Empty) {
            headers.setMissing("Content-Type", "application/json")
        }
    }
}

internal fun serializeUpdateAutomatedDiscoveryConfigurationOperationBody(context: ExecutionContext, input: UpdateAutomatedDiscoveryConfigurationRequest): ByteArray {
    val serializer = JsonSerializer()

    // The descriptors are rebuilt on each call and map each setting to its JSON key; both are
    // written as enums.
    val AUTOENABLEORGANIZATIONMEMBERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("autoEnableOrganizationMembers"))

    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUTOENABLEORGANIZATIONMEMBERS_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null setting is skipped, so with only status set the object holds just the status key
        // with that enum's value string.
        input.autoEnableOrganizationMembers?.let { field(AUTOENABLEORGANIZATIONMEMBERS_DESCRIPTOR, it.value) }
        input.status?.let { field(STATUS_DESCRIPTOR, it.value) }
    }
    return serializer.toByteArray()
}

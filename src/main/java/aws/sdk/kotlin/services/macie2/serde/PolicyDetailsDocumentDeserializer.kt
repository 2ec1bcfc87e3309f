/*
 * Reads a JSON object into PolicyDetails by dispatching its action and actor keys to their own
 * struct readers and skipping every other key. The builder is then finished with correctErrors and
 * build.
 */
package aws.sdk.kotlin.services.macie2.serde

import aws.sdk.kotlin.services.macie2.model.PolicyDetails
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializePolicyDetailsDocument(deserializer: Deserializer): PolicyDetails {
    val builder = PolicyDetails.Builder()
    val ACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("action"))
    val ACTOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("actor"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTION_DESCRIPTOR)
        field(ACTOR_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested readers share this deserializer, so each must consume its whole
                // sub-object before findNextFieldIndex looks for the next key.
                ACTION_DESCRIPTOR.index -> builder.action = deserializeFindingActionDocument(deserializer)
                ACTOR_DESCRIPTOR.index -> builder.actor = deserializeFindingActorDocument(deserializer)
                // If either key is missing, the matching property stays unset; a repeated key
                // overwrites the earlier value.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

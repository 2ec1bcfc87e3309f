package aws.sdk.kotlin.services.macie2.serde

import aws.sdk.kotlin.services.macie2.model.CriterionAdditionalProperties
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

// CriterionAdditionalProperties holds no members, so it is written as an empty object.
internal fun serializeCriterionAdditionalPropertiesDocument(serializer: Serializer, input: CriterionAdditionalProperties) {
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build { }

    // input is never read, so every instance serializes to the same output.
    serializer.serializeStruct(OBJ_DESCRIPTOR) { }
}

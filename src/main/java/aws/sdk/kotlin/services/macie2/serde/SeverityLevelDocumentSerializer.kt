package aws.sdk.kotlin.services.macie2.serde

import aws.sdk.kotlin.services.macie2.model.SeverityLevel
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

// SeverityLevel holds no members, so it is written as an empty object.
internal fun serializeSeverityLevelDocument(serializer: Serializer, input: SeverityLevel) {
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build { }

    // Nothing from input is written, so a round trip always yields an empty object.
    serializer.serializeStruct(OBJ_DESCRIPTOR) { }
}

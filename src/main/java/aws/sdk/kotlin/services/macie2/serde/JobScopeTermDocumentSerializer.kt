package aws.sdk.kotlin.services.macie2.serde

import aws.sdk.kotlin.services.macie2.model.JobScopeTerm
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

// JobScopeTerm holds no members, so it is written as an empty object.
internal fun serializeJobScopeTermDocument(serializer: Serializer, input: JobScopeTerm) {
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build { }

    // The input is ignored, so any JobScopeTerm serializes identically.
    serializer.serializeStruct(OBJ_DESCRIPTOR) { }
}

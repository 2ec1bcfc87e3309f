package aws.sdk.kotlin.services.macie2.serde

import aws.sdk.kotlin.services.macie2.model.S3WordsList
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

// S3WordsList holds no members, so it is written as an empty object.
internal fun serializeS3WordsListDocument(serializer: Serializer, input: S3WordsList) {
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build { }

    // The input is never read; any S3WordsList, whatever it holds, is written as {}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) { }
}

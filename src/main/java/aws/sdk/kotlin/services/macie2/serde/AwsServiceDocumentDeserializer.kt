/*
 * Parses an AwsService from a JSON object. Only the invokedBy string is taken, and every other key
 * is skipped.
 */
package aws.sdk.kotlin.services.macie2.serde

import aws.sdk.kotlin.services.macie2.model.AwsService
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAwsServiceDocument(deserializer: Deserializer): AwsService {
    val builder = AwsService.Builder()
    val INVOKEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("invokedBy"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INVOKEDBY_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends only when no key is left. For example, a payload with invokedBy and one
        // other key sets invokedBy and skips the other.
        loop@while (true) {
            when (findNextFieldIndex()) {
                INVOKEDBY_DESCRIPTOR.index -> builder.invokedBy = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

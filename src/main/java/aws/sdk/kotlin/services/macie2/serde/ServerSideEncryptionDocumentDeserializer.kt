/*
 * Reads one JSON object into a ServerSideEncryption value. Each expected key gets a field
 * descriptor, and the loop walks the object's fields in whatever order they arrive. Each
 * recognized field is stored on a builder, and unknown keys are skipped. correctErrors runs on the
 * builder before build.
 */
package aws.sdk.kotlin.services.macie2.serde

import aws.sdk.kotlin.services.macie2.model.EncryptionType
import aws.sdk.kotlin.services.macie2.model.ServerSideEncryption
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeServerSideEncryptionDocument(deserializer: Deserializer): ServerSideEncryption {
    val builder = ServerSideEncryption.Builder()
    // The descriptors are created again on every call, and the when branches below match on the
    // index each one has once it is registered in OBJ_DESCRIPTOR.
    val ENCRYPTIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("encryptionType"))
    val KMSMASTERKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("kmsMasterKeyId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENCRYPTIONTYPE_DESCRIPTOR)
        field(KMSMASTERKEYID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                // The enum is read from the wire as a string and converted with
                // EncryptionType.fromValue.
                ENCRYPTIONTYPE_DESCRIPTOR.index -> builder.encryptionType = EncryptionType.fromValue(deserializeString())
                KMSMASTERKEYID_DESCRIPTOR.index -> builder.kmsMasterKeyId = deserializeString()
                // findNextFieldIndex returns null once the object has no more fields, which ends
                // the loop. A key with no descriptor goes to skipValue, which consumes its value
                // so parsing stays aligned.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after the whole object has been read, so it works on the fully
    // populated builder.
    builder.correctErrors()
    return builder.build()
}

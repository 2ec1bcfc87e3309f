/*
 * Writes a BucketCriteriaAdditionalProperties value as a JSON object through the smithy
 * serializer. Field descriptors pair each property with its JSON key and kind, and the object
 * descriptor groups them. serializeStruct then writes only the non-null properties, in the order
 * the code lists them.
 */
package aws.sdk.kotlin.services.macie2.serde

import aws.sdk.kotlin.services.macie2.model.BucketCriteriaAdditionalProperties
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeBucketCriteriaAdditionalPropertiesDocument(serializer: Serializer, input: BucketCriteriaAdditionalProperties) {
    // Descriptors are rebuilt on every call. The JsonSerialName strings are the exact JSON keys
    // written, so renaming one changes the wire format.
    val EQ_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List,  JsonSerialName("eq"))
    val GT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long,  JsonSerialName("gt"))
    val GTE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long,  JsonSerialName("gte"))
    val LT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long,  JsonSerialName("lt"))
    val LTE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long,  JsonSerialName("lte"))
    val NEQ_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List,  JsonSerialName("neq"))
    val PREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String,  JsonSerialName("prefix"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EQ_DESCRIPTOR)
        field(GT_DESCRIPTOR)
        field(GTE_DESCRIPTOR)
        field(LT_DESCRIPTOR)
        field(LTE_DESCRIPTOR)
        field(NEQ_DESCRIPTOR)
        field(PREFIX_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null eq omits the key entirely, but an empty list still writes eq as an empty array.
        // Each element is written as a string, and neq below follows the same rule.
        input.eq?.let { listField(EQ_DESCRIPTOR) {
            for(el0 in it) {
                serializeString(el0)
            }
        } }
        // Each bound goes through toLong to match the Long kind of its descriptor; for example, gt
        // = 5 is written as "gt": 5.
        input.gt?.let { field(GT_DESCRIPTOR, it.toLong()) }
        input.gte?.let { field(GTE_DESCRIPTOR, it.toLong()) }
        input.lt?.let { field(LT_DESCRIPTOR, it.toLong()) }
        input.lte?.let { field(LTE_DESCRIPTOR, it.toLong()) }
        input.neq?.let { listField(NEQ_DESCRIPTOR) {
            for(el0 in it) {
                serializeString(el0)
            }
        } }
        input.prefix?.let { field(PREFIX_DESCRIPTOR, it) }
    }
}

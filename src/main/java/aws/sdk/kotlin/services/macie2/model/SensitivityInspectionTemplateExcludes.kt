/*
 * Immutable wrapper around one optional list of string identifiers, created by running a block on
 * a Builder through the companion invoke. equals and hashCode delegate to the list, so two
 * instances match when their lists hold equal strings in the same order.
 */
package aws.sdk.kotlin.services.macie2.model

class SensitivityInspectionTemplateExcludes private constructor(builder: Builder) {
    val managedDataIdentifierIds: kotlin.collections.List<kotlin.String>? = builder.managedDataIdentifierIds

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.macie2.model.SensitivityInspectionTemplateExcludes = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("SensitivityInspectionTemplateExcludes(")
        append("managedDataIdentifierIds=$managedDataIdentifierIds")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null list hashes to 0, while an empty list hashes to 1 under the List hash contract;
        // equals also tells these two apart.
        var result = managedDataIdentifierIds?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SensitivityInspectionTemplateExcludes

        if (managedDataIdentifierIds != other.managedDataIdentifierIds) return false

        return true
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder {
        var managedDataIdentifierIds: kotlin.collections.List<kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SensitivityInspectionTemplateExcludes = SensitivityInspectionTemplateExcludes(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}

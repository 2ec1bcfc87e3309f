/*
 * Holds an optional external id, retrieval mode and role name. A caller sets them inside the
 * companion invoke block on a Builder, and build copies each reference into the matching val.
 * toString, hashCode and equals all cover the three properties in the same order.
 */
package aws.sdk.kotlin.services.macie2.model

class RetrievalConfiguration private constructor(builder: Builder) {
    val externalId: kotlin.String? = builder.externalId

    /**
     * RetrievalMode.fromValue always gives SdkUnknown, a data class, so two modes are equal
     * exactly when their wrapped strings match.
     */
    val retrievalMode: aws.sdk.kotlin.services.macie2.model.RetrievalMode? = builder.retrievalMode

    val roleName: kotlin.String? = builder.roleName

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.macie2.model.RetrievalConfiguration = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("RetrievalConfiguration(")
        append("externalId=$externalId,")
        append("retrievalMode=$retrievalMode,")
        append("roleName=$roleName")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Example: with externalId null, mode null and roleName with hash r, the steps give 0,
        // then 0, then r. Setting only externalId with hash e instead gives e * 31 * 31 = 961e.
        var result = externalId?.hashCode() ?: 0
        result = 31 * result + (retrievalMode?.hashCode() ?: 0)
        result = 31 * result + (roleName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RetrievalConfiguration

        if (externalId != other.externalId) return false
        if (retrievalMode != other.retrievalMode) return false
        if (roleName != other.roleName) return false

        return true
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder {
        var externalId: kotlin.String? = null

        var retrievalMode: aws.sdk.kotlin.services.macie2.model.RetrievalMode? = null

        var roleName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RetrievalConfiguration = RetrievalConfiguration(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}

/*
 * Immutable response holding an optional ARN string and an optional id string, built on a Builder
 * through the companion invoke. equals compares both strings by content, and hashCode folds them
 * in order with factor 31.
 */
package aws.sdk.kotlin.services.macie2.model

class UpdateAllowListResponse private constructor(builder: Builder) {
    val arn: kotlin.String? = builder.arn

    val id: kotlin.String? = builder.id

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.macie2.model.UpdateAllowListResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("UpdateAllowListResponse(")
        append("arn=$arn,")
        append("id=$id")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = arn?.hashCode() ?: 0
        // Example: arn null and id "a" give 0*31 + 97 = 97, since a one-character string hashes to
        // its character code. With arn "a" and id null instead, the result is 97*31 = 3007.
        result = 31 * result + (id?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateAllowListResponse

        if (arn != other.arn) return false
        if (id != other.id) return false

        return true
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder {
        var arn: kotlin.String? = null

        var id: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateAllowListResponse = UpdateAllowListResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}

/*
 * Wraps a single optional exclusion for classification scope, built through the companion invoke
 * and Builder. toString, equality and hashing depend on that one property alone.
 */
package aws.sdk.kotlin.services.macie2.model

class S3ClassificationScope private constructor(builder: Builder) {
    val excludes: aws.sdk.kotlin.services.macie2.model.S3ClassificationScopeExclusion? = builder.excludes

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.macie2.model.S3ClassificationScope = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("S3ClassificationScope(")
        append("excludes=$excludes")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // With one property there is no multiplier step. The hash is that of excludes, or 0 when
        // it is null.
        var result = excludes?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as S3ClassificationScope

        // Two scopes with null excludes are equal, and a null exclusion never equals a built one.
        if (excludes != other.excludes) return false

        return true
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder {
        var excludes: aws.sdk.kotlin.services.macie2.model.S3ClassificationScopeExclusion? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): S3ClassificationScope = S3ClassificationScope(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}

/*
 * Immutable holder nesting two optional sub-objects, a SessionContextAttributes and a
 * SessionIssuer, built through Builder via the companion invoke. equals, hashCode and toString
 * delegate to the nested objects' own implementations. Two contexts are therefore equal exactly
 * when each pair of nested values is equal or both are null.
 */
package aws.sdk.kotlin.services.macie2.model

class SessionContext private constructor(builder: Builder) {
    val attributes: aws.sdk.kotlin.services.macie2.model.SessionContextAttributes? = builder.attributes

    val sessionIssuer: aws.sdk.kotlin.services.macie2.model.SessionIssuer? = builder.sessionIssuer

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.macie2.model.SessionContext = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("SessionContext(")
        append("attributes=$attributes,")
        append("sessionIssuer=$sessionIssuer")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // SessionIssuer hashes to its class hash, so any two non-null issuers add the same amount
        // here.
        var result = attributes?.hashCode() ?: 0
        result = 31 * result + (sessionIssuer?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SessionContext

        if (attributes != other.attributes) return false
        // Every SessionIssuer equals every other, so this check only separates a null issuer from
        // a non-null one.
        if (sessionIssuer != other.sessionIssuer) return false

        return true
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder {
        var attributes: aws.sdk.kotlin.services.macie2.model.SessionContextAttributes? = null

        var sessionIssuer: aws.sdk.kotlin.services.macie2.model.SessionIssuer? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SessionContext = SessionContext(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}

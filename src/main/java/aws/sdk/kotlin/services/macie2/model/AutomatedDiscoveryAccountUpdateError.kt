/*
 * Immutable error record for one account: an optional account id plus an optional
 * AutomatedDiscoveryAccountUpdateErrorCode, supplied through a Builder in the companion invoke and
 * read-only afterwards.
 */
package aws.sdk.kotlin.services.macie2.model

class AutomatedDiscoveryAccountUpdateError private constructor(builder: Builder) {
    val accountId: kotlin.String? = builder.accountId

    val errorCode: aws.sdk.kotlin.services.macie2.model.AutomatedDiscoveryAccountUpdateErrorCode? = builder.errorCode

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.macie2.model.AutomatedDiscoveryAccountUpdateError = Builder().apply(block).build()
    }

    /**
     * Prints both fields even when they are null, e.g.
     * AutomatedDiscoveryAccountUpdateError(accountId=null,errorCode=null).
     */
    override fun toString(): kotlin.String = buildString {
        append("AutomatedDiscoveryAccountUpdateError(")
        append("accountId=$accountId,")
        append("errorCode=$errorCode")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = accountId?.hashCode() ?: 0
        // Accumulates 31 * previous + field hash; an accountId hashing to 1 with an errorCode
        // hashing to 2 gives 33.
        result = 31 * result + (errorCode?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Null and instances of any other class are unequal; same-class instances need both fields
        // equal.
        if (other == null || this::class != other::class) return false

        other as AutomatedDiscoveryAccountUpdateError

        if (accountId != other.accountId) return false
        if (errorCode != other.errorCode) return false

        return true
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder {
        var accountId: kotlin.String? = null

        var errorCode: aws.sdk.kotlin.services.macie2.model.AutomatedDiscoveryAccountUpdateErrorCode? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AutomatedDiscoveryAccountUpdateError = AutomatedDiscoveryAccountUpdateError(this)

        /**
         * No correction is applied; the builder is returned as is.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}

/*
 * Immutable account identity holding an optional account id and an optional principal id, both
 * strings; the values are set on a Builder inside the companion invoke and copied out by build.
 */
package aws.sdk.kotlin.services.macie2.model

class AwsAccount private constructor(builder: Builder) {
    val accountId: kotlin.String? = builder.accountId

    val principalId: kotlin.String? = builder.principalId

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.macie2.model.AwsAccount = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("AwsAccount(")
        append("accountId=$accountId,")
        append("principalId=$principalId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = accountId?.hashCode() ?: 0
        // Two nulls hash to 0; an accountId hashing to 10 with a null principalId gives 310.
        result = 31 * result + (principalId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AwsAccount

        if (accountId != other.accountId) return false
        // equals returns true only when both strings match.
        if (principalId != other.principalId) return false

        return true
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder {
        var accountId: kotlin.String? = null

        /**
         * Left null unless the invoke block assigns it.
         */
        var principalId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AwsAccount = AwsAccount(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}

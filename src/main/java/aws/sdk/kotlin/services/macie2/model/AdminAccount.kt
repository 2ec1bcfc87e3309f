/*
 * Immutable pair of an optional account id and an optional AdminStatus, filled from a Builder by
 * the companion invoke; both values take part, in declaration order, in toString, hashCode and
 * equals.
 */
package aws.sdk.kotlin.services.macie2.model

class AdminAccount private constructor(builder: Builder) {
    val accountId: kotlin.String? = builder.accountId

    val status: aws.sdk.kotlin.services.macie2.model.AdminStatus? = builder.status

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.macie2.model.AdminAccount = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("AdminAccount(")
        append("accountId=$accountId,")
        append("status=$status")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = accountId?.hashCode() ?: 0
        // Combines the two hashes as 31 * first + second, with null counted as 0; for example a
        // null accountId and a status hashing to 7 give 7.
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AdminAccount

        if (accountId != other.accountId) return false
        // Both fields must match; if either differs, the result is false.
        if (status != other.status) return false

        return true
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder {
        var accountId: kotlin.String? = null

        var status: aws.sdk.kotlin.services.macie2.model.AdminStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AdminAccount = AdminAccount(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}

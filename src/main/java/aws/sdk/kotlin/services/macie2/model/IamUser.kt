/*
 * Holds four optional strings: accountId, arn, principalId and userName. The companion invoke
 * fills a Builder through the caller's block and calls build(). The private constructor copies
 * each property once. toString, hashCode and equals all walk the four properties in declared
 * order, and null counts as 0 in the hash.
 */
package aws.sdk.kotlin.services.macie2.model

class IamUser private constructor(builder: Builder) {
    val accountId: kotlin.String? = builder.accountId

    val arn: kotlin.String? = builder.arn

    val principalId: kotlin.String? = builder.principalId

    val userName: kotlin.String? = builder.userName

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.macie2.model.IamUser = Builder().apply(block).build()
    }

    /**
     * The output puts properties in declared order, joined by commas with no spaces. For example,
     * an instance with only userName set to "x" prints
     * IamUser(accountId=null,arn=null,principalId=null,userName=x).
     */
    override fun toString(): kotlin.String = buildString {
        append("IamUser(")
        append("accountId=$accountId,")
        append("arn=$arn,")
        append("principalId=$principalId,")
        append("userName=$userName")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Each of the three steps multiplies by 31. So accountId's hash is effectively scaled by
        // 31 cubed, which is 29791, before userName's hash is added.
        var result = accountId?.hashCode() ?: 0
        result = 31 * result + (arn?.hashCode() ?: 0)
        result = 31 * result + (principalId?.hashCode() ?: 0)
        result = 31 * result + (userName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as IamUser

        if (accountId != other.accountId) return false
        if (arn != other.arn) return false
        if (principalId != other.principalId) return false
        if (userName != other.userName) return false

        return true
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder {
        var accountId: kotlin.String? = null

        var arn: kotlin.String? = null

        var principalId: kotlin.String? = null

        var userName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): IamUser = IamUser(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}

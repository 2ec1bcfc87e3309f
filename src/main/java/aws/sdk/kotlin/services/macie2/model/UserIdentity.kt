/*
 * Identity of a user, held as up to six optional detail objects (assumed role, account, service,
 * federated user, IAM user, root) plus a type. Nothing in build ties type to which detail object
 * is set, so any combination, including all null, builds without error. Values pass from the
 * Builder into read-only properties, and toString, hashCode and equals walk the seven fields in
 * declaration order.
 */
package aws.sdk.kotlin.services.macie2.model

class UserIdentity private constructor(builder: Builder) {
    val assumedRole: aws.sdk.kotlin.services.macie2.model.AssumedRole? = builder.assumedRole

    val awsAccount: aws.sdk.kotlin.services.macie2.model.AwsAccount? = builder.awsAccount

    val awsService: aws.sdk.kotlin.services.macie2.model.AwsService? = builder.awsService

    val federatedUser: aws.sdk.kotlin.services.macie2.model.FederatedUser? = builder.federatedUser

    val iamUser: aws.sdk.kotlin.services.macie2.model.IamUser? = builder.iamUser

    val root: aws.sdk.kotlin.services.macie2.model.UserIdentityRoot? = builder.root

    /**
     * type is a UserIdentityType, whose only case is SdkUnknown, so two identities match on type
     * when the wrapped strings are equal.
     */
    val type: aws.sdk.kotlin.services.macie2.model.UserIdentityType? = builder.type

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.macie2.model.UserIdentity = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("UserIdentity(")
        append("assumedRole=$assumedRole,")
        append("awsAccount=$awsAccount,")
        append("awsService=$awsService,")
        append("federatedUser=$federatedUser,")
        append("iamUser=$iamUser,")
        append("root=$root,")
        append("type=$type")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // With every field null, each step adds 0 and the result stays 0. If only root is set,
        // with hash r, it gives 31*r, because type is folded in after it.
        var result = assumedRole?.hashCode() ?: 0
        result = 31 * result + (awsAccount?.hashCode() ?: 0)
        result = 31 * result + (awsService?.hashCode() ?: 0)
        result = 31 * result + (federatedUser?.hashCode() ?: 0)
        result = 31 * result + (iamUser?.hashCode() ?: 0)
        result = 31 * result + (root?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UserIdentity

        // Fields are compared in the same order as in hashCode, and the first mismatch returns
        // false without checking the rest.
        if (assumedRole != other.assumedRole) return false
        if (awsAccount != other.awsAccount) return false
        if (awsService != other.awsService) return false
        if (federatedUser != other.federatedUser) return false
        if (iamUser != other.iamUser) return false
        if (root != other.root) return false
        if (type != other.type) return false

        return true
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder {
        var assumedRole: aws.sdk.kotlin.services.macie2.model.AssumedRole? = null

        var awsAccount: aws.sdk.kotlin.services.macie2.model.AwsAccount? = null

        var awsService: aws.sdk.kotlin.services.macie2.model.AwsService? = null

        var federatedUser: aws.sdk.kotlin.services.macie2.model.FederatedUser? = null

        var iamUser: aws.sdk.kotlin.services.macie2.model.IamUser? = null

        var root: aws.sdk.kotlin.services.macie2.model.UserIdentityRoot? = null

        var type: aws.sdk.kotlin.services.macie2.model.UserIdentityType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UserIdentity = UserIdentity(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}

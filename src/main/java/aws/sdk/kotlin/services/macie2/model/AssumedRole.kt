/*
 * Describes an assumed role by access key ID, account ID, ARN, principal ID and a nested
 * SessionContext, with every field nullable. It follows the same builder pattern: the companion
 * invoke or copy fills a Builder, and build passes it to the private constructor. The session
 * context can be assigned directly or built in place through a block overload, which goes through
 * a top-level reference to the SessionContext companion. Equality and hashing include the session
 * context, so they depend on that type's own equals and hashCode.
 */
package aws.sdk.kotlin.services.macie2.model

class AssumedRole private constructor(builder: Builder) {
    val accessKeyId: String? = builder.accessKeyId

    val accountId: String? = builder.accountId

    val arn: String? = builder.arn

    val principalId: String? = builder.principalId

    val sessionContext: aws.sdk.kotlin.services.macie2.model.SessionContext? = builder.sessionContext

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.macie2.model.AssumedRole = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("AssumedRole(")
        append("accessKeyId=$accessKeyId,")
        append("accountId=$accountId,")
        append("arn=$arn,")
        append("principalId=$principalId,")
        append("sessionContext=$sessionContext")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = accessKeyId?.hashCode() ?: 0
        result = 31 * result + (accountId?.hashCode() ?: 0)
        result = 31 * result + (arn?.hashCode() ?: 0)
        result = 31 * result + (principalId?.hashCode() ?: 0)
        result = 31 * result + (sessionContext?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, then compares all five fields in order.
        if (other == null || this::class != other::class) return false

        other as AssumedRole

        if (accessKeyId != other.accessKeyId) return false
        if (accountId != other.accountId) return false
        if (arn != other.arn) return false
        if (principalId != other.principalId) return false
        if (sessionContext != other.sessionContext) return false

        return true
    }

    inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.macie2.model.AssumedRole = Builder(this).apply(block).build()
    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder {
        var accessKeyId: kotlin.String? = null

        var accountId: kotlin.String? = null

        var arn: kotlin.String? = null

        var principalId: kotlin.String? = null

        var sessionContext: aws.sdk.kotlin.services.macie2.model.SessionContext? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.macie2.model.AssumedRole) : this() {
            this.accessKeyId = x.accessKeyId
            this.accountId = x.accountId
            this.arn = x.arn
            this.principalId = x.principalId
            this.sessionContext = x.sessionContext
        }

        @PublishedApi
        internal fun build(): AssumedRole = AssumedRole(this)

        // Builds a fresh SessionContext from the block alone and replaces any value already set,
        // so fields of an earlier session context are not merged in.
        fun sessionContext(block: aws.sdk.kotlin.services.macie2.model.SessionContext.Builder.() -> kotlin.Unit) {
            this.sessionContext = awsSdkKotlinServicesMacie2ModelSessionContextDslBuilderRef.invoke(block)
        }

        internal fun correctErrors(): Builder = apply {
        }
    }

}

/**
 * Kept at top level so that the sessionContext overload in the Builder reaches the companion's
 * invoke through this reference.
 */
internal val awsSdkKotlinServicesMacie2ModelSessionContextDslBuilderRef = aws.sdk.kotlin.services.macie2.model.SessionContext.Companion

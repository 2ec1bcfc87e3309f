/*
 * Immutable holder for one optional BlockPublicAccess value: callers set it in the block passed to
 * the companion invoke, build copies it into the read-only property, and equals, hashCode and
 * toString all work from that single value.
 */
package aws.sdk.kotlin.services.macie2.model

class AccountLevelPermissions private constructor(builder: Builder) {
    val blockPublicAccess: aws.sdk.kotlin.services.macie2.model.BlockPublicAccess? = builder.blockPublicAccess

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.macie2.model.AccountLevelPermissions = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("AccountLevelPermissions(")
        append("blockPublicAccess=$blockPublicAccess")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Null maps to 0, so an instance built without blockPublicAccess hashes to 0.
        var result = blockPublicAccess?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // An exact class match is required before the cast on the next line can succeed.
        if (other == null || this::class != other::class) return false

        other as AccountLevelPermissions

        if (blockPublicAccess != other.blockPublicAccess) return false

        return true
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder {
        var blockPublicAccess: aws.sdk.kotlin.services.macie2.model.BlockPublicAccess? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AccountLevelPermissions = AccountLevelPermissions(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}

/*
 * Immutable value holding two optional Boolean flags, filled in through a mutable Builder and then
 * frozen. Callers pass a configuration block to the companion invoke, which creates a Builder,
 * runs the block on it and calls build. The private constructor then reads each builder field
 * once. Equality, hashing and toString all use both fields, and null is a legal value for each.
 */
package aws.sdk.kotlin.services.macie2.model

class SecurityHubConfiguration private constructor(builder: Builder) {
    val publishClassificationFindings: kotlin.Boolean? = builder.publishClassificationFindings

    val publishPolicyFindings: kotlin.Boolean? = builder.publishPolicyFindings

    companion object {
        /**
         * Flags the block leaves unset stay null; nothing here turns them into false.
         */
        operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.macie2.model.SecurityHubConfiguration = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("SecurityHubConfiguration(")
        append("publishClassificationFindings=$publishClassificationFindings,")
        append("publishPolicyFindings=$publishPolicyFindings")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Example: true and null give 31 * 1231 + 0 = 38161, because Boolean true hashes to 1231
        // and a null field counts as 0.
        var result = publishClassificationFindings?.hashCode() ?: 0
        result = 31 * result + (publishPolicyFindings?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SecurityHubConfiguration

        if (publishClassificationFindings != other.publishClassificationFindings) return false
        if (publishPolicyFindings != other.publishPolicyFindings) return false

        return true
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder {
        var publishClassificationFindings: kotlin.Boolean? = null

        var publishPolicyFindings: kotlin.Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SecurityHubConfiguration = SecurityHubConfiguration(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}

/*
 * Immutable pair of optional AccountLevelPermissions and BucketLevelPermissions, taken from a
 * Builder by the companion invoke; equality and hashing go down into those nested types, so two
 * configurations built separately from equal parts are equal.
 */
package aws.sdk.kotlin.services.macie2.model

class BucketPermissionConfiguration private constructor(builder: Builder) {
    val accountLevelPermissions: aws.sdk.kotlin.services.macie2.model.AccountLevelPermissions? = builder.accountLevelPermissions

    val bucketLevelPermissions: aws.sdk.kotlin.services.macie2.model.BucketLevelPermissions? = builder.bucketLevelPermissions

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.macie2.model.BucketPermissionConfiguration = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("BucketPermissionConfiguration(")
        append("accountLevelPermissions=$accountLevelPermissions,")
        append("bucketLevelPermissions=$bucketLevelPermissions")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = accountLevelPermissions?.hashCode() ?: 0
        // Combines as 31 * account-level hash + bucket-level hash; an AccountLevelPermissions
        // built with blockPublicAccess unset hashes to 0, so the result is then just the
        // bucket-level hash.
        result = 31 * result + (bucketLevelPermissions?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as BucketPermissionConfiguration

        // Nested equals runs here; for example, AccountLevelPermissions compares its
        // blockPublicAccess.
        if (accountLevelPermissions != other.accountLevelPermissions) return false
        if (bucketLevelPermissions != other.bucketLevelPermissions) return false

        return true
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder {
        /**
         * Stays null unless it is set in the invoke block.
         */
        var accountLevelPermissions: aws.sdk.kotlin.services.macie2.model.AccountLevelPermissions? = null

        var bucketLevelPermissions: aws.sdk.kotlin.services.macie2.model.BucketLevelPermissions? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): BucketPermissionConfiguration = BucketPermissionConfiguration(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}

/*
 * Holds an immutable pair of optional public-access facts for an S3 bucket: an effective
 * permission and a nested permission configuration. Values are gathered in a mutable Builder,
 * either fresh through the companion's invoke or seeded from an existing instance by copy. build
 * then passes the builder to the private constructor, which reads each field once. equals,
 * hashCode and toString all cover the same two fields in the same order, so instances with equal
 * fields compare equal and hash alike.
 */
package aws.sdk.kotlin.services.macie2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Provides information about whether an S3 bucket is publicly accessible.
 */
public class BucketPublicAccess private constructor(builder: Builder) {
    /**
     * Specifies whether the bucket is publicly accessible.
     */
    public val effectivePermission: aws.sdk.kotlin.services.macie2.model.EffectivePermission? = builder.effectivePermission

    /**
     * The settings that apply to the bucket regarding public access.
     */
    public val permissionConfiguration: aws.sdk.kotlin.services.macie2.model.BucketPermissionConfiguration? = builder.permissionConfiguration

    public companion object {
        /**
         * Builder for [BucketPublicAccess]
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): BucketPublicAccess {
            // apply runs the caller's block on a new builder, and any field the block leaves unset
            // stays null.
            return Builder().apply(block).build()
        }
    }

    override fun toString(): kotlin.String = buildString {
        append("BucketPublicAccess(")
        append("effectivePermission=$effectivePermission,")
        append("permissionConfiguration=$permissionConfiguration")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null field adds 0, so when both fields are null the result is 31 * 0 + 0 = 0.
        var result = effectivePermission?.hashCode() ?: 0
        result = 31 * result + (permissionConfiguration?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        // This cast only runs after the class check above has passed.
        other as BucketPublicAccess

        if (effectivePermission != other.effectivePermission) return false
        if (permissionConfiguration != other.permissionConfiguration) return false

        return true
    }

    /**
     * The receiver is never changed: the block edits a builder seeded from it, and an empty block
     * gives an equal new instance.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): BucketPublicAccess {
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    @SdkDsl
    public class Builder {
        public var effectivePermission: aws.sdk.kotlin.services.macie2.model.EffectivePermission? = null
        public var permissionConfiguration: aws.sdk.kotlin.services.macie2.model.BucketPermissionConfiguration? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: BucketPublicAccess) : this() {
            this.effectivePermission = x.effectivePermission
            this.permissionConfiguration = x.permissionConfiguration
        }

        @PublishedApi
        internal fun build(): BucketPublicAccess = BucketPublicAccess(this)

        public fun permissionConfiguration(block: aws.sdk.kotlin.services.macie2.model.BucketPermissionConfiguration.Builder.() -> kotlin.Unit) {
            // Replaces any earlier configuration with a new one built from the block, rather than
            // merging into it.
            this.permissionConfiguration = awsSdkKotlinServicesMacie2ModelBucketPermissionConfigurationDslBuilderRef.invoke(block)
        }

        /**
         * Makes no changes and returns the same builder.
         */
        internal fun correctErrors(): Builder = this
    }
}

// Companion of BucketPermissionConfiguration, used to build the nested value in DSL blocks
internal val awsSdkKotlinServicesMacie2ModelBucketPermissionConfigurationDslBuilderRef: aws.sdk.kotlin.services.macie2.model.BucketPermissionConfiguration.Companion = aws.sdk.kotlin.services.macie2.model.BucketPermissionConfiguration

/*
 * Immutable grouping of three optional parts, an AccessControlList, a BlockPublicAccess and a
 * BucketPolicy, copied from a Builder by the companion invoke. The string form, hash and equality
 * all follow those three parts in that order; the first two part types have no state, so any two
 * non-null values of each are equal.
 */
package aws.sdk.kotlin.services.macie2.model

class BucketLevelPermissions private constructor(builder: Builder) {
    val accessControlList: aws.sdk.kotlin.services.macie2.model.AccessControlList? = builder.accessControlList

    val blockPublicAccess: aws.sdk.kotlin.services.macie2.model.BlockPublicAccess? = builder.blockPublicAccess

    val bucketPolicy: aws.sdk.kotlin.services.macie2.model.BucketPolicy? = builder.bucketPolicy

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.macie2.model.BucketLevelPermissions = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("BucketLevelPermissions(")
        append("accessControlList=$accessControlList,")
        append("blockPublicAccess=$blockPublicAccess,")
        append("bucketPolicy=$bucketPolicy")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = accessControlList?.hashCode() ?: 0
        result = 31 * result + (blockPublicAccess?.hashCode() ?: 0)
        // With accessControlList and blockPublicAccess null and bucketPolicy hashing to 9, the
        // result is 9; the first field's hash is multiplied by 31 twice.
        result = 31 * result + (bucketPolicy?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as BucketLevelPermissions

        // Whether a part is set matters: a null part never equals a non-null one.
        if (accessControlList != other.accessControlList) return false
        if (blockPublicAccess != other.blockPublicAccess) return false
        if (bucketPolicy != other.bucketPolicy) return false

        return true
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder {
        var accessControlList: aws.sdk.kotlin.services.macie2.model.AccessControlList? = null

        var blockPublicAccess: aws.sdk.kotlin.services.macie2.model.BlockPublicAccess? = null

        /**
         * Parts that are never set stay null.
         */
        var bucketPolicy: aws.sdk.kotlin.services.macie2.model.BucketPolicy? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): BucketLevelPermissions = BucketLevelPermissions(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}

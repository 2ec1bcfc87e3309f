/*
 * Describes a bucket with eight optional properties: upload encryption setting, ARN, creation
 * time, default server-side encryption, name, owner, public access and tags. A caller sets these
 * on a Builder inside the companion invoke block, then build hands the builder to the private
 * constructor, which reads each property once. toString, hashCode and equals use all eight
 * properties in one fixed order. A property added to the Builder but not to these three methods
 * would be ignored by equality and printing.
 */
package aws.sdk.kotlin.services.macie2.model

class S3Bucket private constructor(builder: Builder) {
    val allowsUnencryptedObjectUploads: aws.sdk.kotlin.services.macie2.model.AllowsUnencryptedObjectUploads? = builder.allowsUnencryptedObjectUploads

    val arn: kotlin.String? = builder.arn

    /**
     * Compared and hashed through Instant's own equals and hashCode, so two buckets with equal
     * creation instants match on this property.
     */
    val createdAt: aws.smithy.kotlin.runtime.time.Instant? = builder.createdAt

    val defaultServerSideEncryption: aws.sdk.kotlin.services.macie2.model.ServerSideEncryption? = builder.defaultServerSideEncryption

    val name: kotlin.String? = builder.name

    val owner: aws.sdk.kotlin.services.macie2.model.S3BucketOwner? = builder.owner

    val publicAccess: aws.sdk.kotlin.services.macie2.model.BucketPublicAccess? = builder.publicAccess

    /**
     * Tag lists compare in order, so the same key-value pairs in a different order make two
     * buckets unequal.
     */
    val tags: kotlin.collections.List<aws.sdk.kotlin.services.macie2.model.KeyValuePair>? = builder.tags

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.macie2.model.S3Bucket = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("S3Bucket(")
        append("allowsUnencryptedObjectUploads=$allowsUnencryptedObjectUploads,")
        append("arn=$arn,")
        append("createdAt=$createdAt,")
        append("defaultServerSideEncryption=$defaultServerSideEncryption,")
        append("name=$name,")
        append("owner=$owner,")
        append("publicAccess=$publicAccess,")
        append("tags=$tags")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Each step multiplies by 31 in Int arithmetic, and values beyond Int range wrap around.
        // Example: everything null except tags set to an empty list gives 0 through seven steps,
        // then 31 * 0 + 1 = 1.
        var result = allowsUnencryptedObjectUploads?.hashCode() ?: 0
        result = 31 * result + (arn?.hashCode() ?: 0)
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (defaultServerSideEncryption?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (owner?.hashCode() ?: 0)
        result = 31 * result + (publicAccess?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Because S3Bucket is final, the class test passes only another S3Bucket, which the cast
        // below relies on.
        if (other == null || this::class != other::class) return false

        other as S3Bucket

        if (allowsUnencryptedObjectUploads != other.allowsUnencryptedObjectUploads) return false
        if (arn != other.arn) return false
        if (createdAt != other.createdAt) return false
        if (defaultServerSideEncryption != other.defaultServerSideEncryption) return false
        if (name != other.name) return false
        if (owner != other.owner) return false
        if (publicAccess != other.publicAccess) return false
        if (tags != other.tags) return false

        return true
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder {
        /**
         * Every builder property starts null, and build performs no checks, so an empty block
         * yields a bucket with all eight properties null.
         */
        var allowsUnencryptedObjectUploads: aws.sdk.kotlin.services.macie2.model.AllowsUnencryptedObjectUploads? = null

        var arn: kotlin.String? = null

        var createdAt: aws.smithy.kotlin.runtime.time.Instant? = null

        var defaultServerSideEncryption: aws.sdk.kotlin.services.macie2.model.ServerSideEncryption? = null

        var name: kotlin.String? = null

        var owner: aws.sdk.kotlin.services.macie2.model.S3BucketOwner? = null

        var publicAccess: aws.sdk.kotlin.services.macie2.model.BucketPublicAccess? = null

        var tags: kotlin.collections.List<aws.sdk.kotlin.services.macie2.model.KeyValuePair>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): S3Bucket = S3Bucket(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}

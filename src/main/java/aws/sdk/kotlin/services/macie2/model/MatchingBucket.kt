package aws.sdk.kotlin.services.macie2.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant
import kotlin.contracts.InvocationKind
import kotlin.contracts.contract

/**
 * Provides information about an S3 bucket that Amazon Macie monitored and analyzed for an account.
 */
public class MatchingBucket private constructor(builder: Builder) {
    /**
     * The unique identifier for the Amazon Web Services account that owns the bucket.
     */
    public val accountId: String? = builder.accountId

    /**
     * Specifies whether automated sensitive data discovery is monitoring the bucket.
     */
    public val automatedDiscoveryMonitoringStatus: AutomatedDiscoveryMonitoringStatus? =
        builder.automatedDiscoveryMonitoringStatus

    /**
     * The name of the bucket.
     */
    public val bucketName: String? = builder.bucketName

    /**
     * The total number of objects that Amazon Macie can analyze in the bucket. These objects use a supported storage
     * class and have a file name extension for a supported file or storage format.
     */
    public val classifiableObjectCount: Long? = builder.classifiableObjectCount

    /**
     * The total storage size (in bytes) of all the objects that Amazon Macie can analyze in the bucket. These objects
     * use a supported storage class and have a file name extension for a supported file or storage format.
     *
     * If versioning is enabled for the bucket, Macie calculates this value based on the size of the latest version of
     * each applicable object in the bucket. This value doesn't reflect the storage size of all versions of each
     * applicable object in the bucket.
     */
    public val classifiableSizeInBytes: Long? = builder.classifiableSizeInBytes

    /**
     * The error that prevented Amazon Macie from retrieving information about the bucket, if any.
     */
    public val errorCode: BucketMetadataErrorCode? = builder.errorCode

    /**
     * A brief description of the error, if any.
     */
    public val errorMessage: String? = builder.errorMessage

    /**
     * The settings for the Amazon Macie monitoring and analysis job for the bucket. If this value is null, the bucket
     * isn't included in the scope of the job or Amazon Macie isn't monitoring the bucket.
     */
    public val jobDetails: JobDetails? = builder.jobDetails

    /**
     * The date and time, in UTC and extended ISO 8601 format, when Amazon Macie most recently started to perform
     * automated sensitive data discovery for the bucket. Automated sensitive data discovery is a multi-step process.
     * During this process, Macie assesses each bucket to identify the appropriate frequency to analyze the bucket.
     * Macie also determines the scope of data sampling to perform if it selects the bucket for ongoing analysis.
     */
    public val lastAutomatedDiscoveryTime: Instant? = builder.lastAutomatedDiscoveryTime

    /**
     * The total number of objects in the bucket.
     */
    public val objectCount: Long? = builder.objectCount

    /**
     * The total number of objects in the bucket, grouped by server-side encryption type. This includes a grouping that
     * reports the total number of objects that aren't encrypted or use client-side encryption.
     */
    public val objectCountByEncryptionType: ObjectCountByEncryptionType? = builder.objectCountByEncryptionType

    /**
     * The sensitivity score for the bucket, ranging from -1 (no analysis) to 100 (significant amount of sensitive
     * data).
     */
    public val sensitivityScore: Int? = builder.sensitivityScore

    /**
     * The total storage size (in bytes) of the bucket.
     *
     * If versioning is enabled and the previous version of an object in the bucket is stored in the S3 Glacier Flexible
     * Retrieval or S3 Glacier Deep Archive storage class, this total doesn't reflect the storage size of the
     * previously archived version.
     */
    public val sizeInBytes: Long? = builder.sizeInBytes

    /**
     * The total compressed storage size (in bytes) of the bucket.
     */
    public val sizeInBytesCompressed: Long? = builder.sizeInBytesCompressed

    /**
     * The total number of objects that Amazon Macie can't analyze in the bucket. These objects don't use a supported
     * storage class or don't have a file name extension for a supported file or storage format.
     */
    public val unclassifiableObjectCount: ObjectLevelStatistics? = builder.unclassifiableObjectCount

    /**
     * The total storage size (in bytes) of all the objects that Amazon Macie can't analyze in the bucket. These
     * objects don't use a supported storage class or don't have a file name extension for a supported file or storage
     * format.
     */
    public val unclassifiableObjectSizeInBytes: ObjectLevelStatistics? = builder.unclassifiableObjectSizeInBytes

    public companion object {
        /**
         * The constructor is private, so this is the public way to build an instance, for example
         * MatchingBucket { bucketName = "b" }. Members the block does not set stay null.
         */
        public operator fun invoke(block: Builder.() -> Unit): MatchingBucket = Builder().apply(block).build()
    }

    /**
     * Members appear in declaration order, separated by commas with none after the last. Null
     * members print as "null", and errorMessage and accountId appear in full.
     */
    override fun toString(): String = buildString {
        append("MatchingBucket(")
        append("accountId=$accountId,")
        append("automatedDiscoveryMonitoringStatus=$automatedDiscoveryMonitoringStatus,")
        append("bucketName=$bucketName,")
        append("classifiableObjectCount=$classifiableObjectCount,")
        append("classifiableSizeInBytes=$classifiableSizeInBytes,")
        append("errorCode=$errorCode,")
        append("errorMessage=$errorMessage,")
        append("jobDetails=$jobDetails,")
        append("lastAutomatedDiscoveryTime=$lastAutomatedDiscoveryTime,")
        append("objectCount=$objectCount,")
        append("objectCountByEncryptionType=$objectCountByEncryptionType,")
        append("sensitivityScore=$sensitivityScore,")
        append("sizeInBytes=$sizeInBytes,")
        append("sizeInBytesCompressed=$sizeInBytesCompressed,")
        append("unclassifiableObjectCount=$unclassifiableObjectCount,")
        append("unclassifiableObjectSizeInBytes=$unclassifiableObjectSizeInBytes")
        append(")")
    }

    /**
     * This must cover exactly the members compared in equals, or equal objects could hash
     * differently. It starts from accountId and folds in each later member as 31 * result + hash,
     * so reordering lines changes every hash value.
     */
    override fun hashCode(): Int {
        var result = accountId?.hashCode() ?: 0
        result = 31 * result + (automatedDiscoveryMonitoringStatus?.hashCode() ?: 0)
        result = 31 * result + (bucketName?.hashCode() ?: 0)
        result = 31 * result + (classifiableObjectCount?.hashCode() ?: 0)
        result = 31 * result + (classifiableSizeInBytes?.hashCode() ?: 0)
        result = 31 * result + (errorCode?.hashCode() ?: 0)
        result = 31 * result + (errorMessage?.hashCode() ?: 0)
        result = 31 * result + (jobDetails?.hashCode() ?: 0)
        result = 31 * result + (lastAutomatedDiscoveryTime?.hashCode() ?: 0)
        result = 31 * result + (objectCount?.hashCode() ?: 0)
        result = 31 * result + (objectCountByEncryptionType?.hashCode() ?: 0)
        // Int.hashCode() is the value itself, so the score feeds the hash directly. Null and 0
        // both contribute 0 here, and only equals tells them apart.
        result = 31 * result + (sensitivityScore ?: 0)
        result = 31 * result + (sizeInBytes?.hashCode() ?: 0)
        result = 31 * result + (sizeInBytesCompressed?.hashCode() ?: 0)
        result = 31 * result + (unclassifiableObjectCount?.hashCode() ?: 0)
        result = 31 * result + (unclassifiableObjectSizeInBytes?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact runtime-class check rejects null and any object of another class before the
        // cast below.
        if (other == null || this::class != other::class) return false

        // The cast cannot fail, because the class check above already matched.
        other as MatchingBucket

        if (accountId != other.accountId) return false
        if (automatedDiscoveryMonitoringStatus != other.automatedDiscoveryMonitoringStatus) return false
        if (bucketName != other.bucketName) return false
        if (classifiableObjectCount != other.classifiableObjectCount) return false
        if (classifiableSizeInBytes != other.classifiableSizeInBytes) return false
        if (errorCode != other.errorCode) return false
        if (errorMessage != other.errorMessage) return false
        if (jobDetails != other.jobDetails) return false
        if (lastAutomatedDiscoveryTime != other.lastAutomatedDiscoveryTime) return false
        if (objectCount != other.objectCount) return false
        if (objectCountByEncryptionType != other.objectCountByEncryptionType) return false
        if (sensitivityScore != other.sensitivityScore) return false
        if (sizeInBytes != other.sizeInBytes) return false
        if (sizeInBytesCompressed != other.sizeInBytesCompressed) return false
        if (unclassifiableObjectCount != other.unclassifiableObjectCount) return false
        if (unclassifiableObjectSizeInBytes != other.unclassifiableObjectSizeInBytes) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): MatchingBucket {
        val builder = Builder(this)
        builder.apply(block)
        return builder.build()
    }

    /**
     * The DSL marker stops nested blocks such as jobDetails { } from implicitly setting members of
     * this outer builder.
     */
    @SdkDsl
    public class Builder {
        /**
         * The unique identifier for the Amazon Web Services account that owns the bucket.
         */
        public var accountId: String? = null

        /**
         * Specifies whether automated sensitive data discovery is monitoring the bucket.
         */
        public var automatedDiscoveryMonitoringStatus: AutomatedDiscoveryMonitoringStatus? = null

        /**
         * The name of the bucket.
         */
        public var bucketName: String? = null

        /**
         * The total number of objects that Amazon Macie can analyze in the bucket. These objects use a supported
         * storage class and have a file name extension for a supported file or storage format.
         */
        public var classifiableObjectCount: Long? = null

        /**
         * The total storage size (in bytes) of all the objects that Amazon Macie can analyze in the bucket. These
         * objects use a supported storage class and have a file name extension for a supported file or storage format.
         *
         * If versioning is enabled for the bucket, Macie calculates this value based on the size of the latest version
         * of each applicable object in the bucket. This value doesn't reflect the storage size of all versions of each
         * applicable object in the bucket.
         */
        public var classifiableSizeInBytes: Long? = null

        /**
         * The error that prevented Amazon Macie from retrieving information about the bucket, if any.
         */
        public var errorCode: BucketMetadataErrorCode? = null

        /**
         * A brief description of the error, if any.
         */
        public var errorMessage: String? = null

        /**
         * The settings for the Amazon Macie monitoring and analysis job for the bucket. If this value is null, the
         * bucket isn't included in the scope of the job or Amazon Macie isn't monitoring the bucket.
         */
        public var jobDetails: JobDetails? = null

        /**
         * The date and time, in UTC and extended ISO 8601 format, when Amazon Macie most recently started to perform
         * automated sensitive data discovery for the bucket. Automated sensitive data discovery is a multi-step
         * process. During this process, Macie assesses each bucket to identify the appropriate frequency to analyze the
         * bucket. Macie also determines the scope of data sampling to perform if it selects the bucket for ongoing
         * analysis.
         */
        public var lastAutomatedDiscoveryTime: Instant? = null

        /**
         * The total number of objects in the bucket.
         */
        public var objectCount: Long? = null

        /**
         * The total number of objects in the bucket, grouped by server-side encryption type. This includes a grouping
         * that reports the total number of objects that aren't encrypted or use client-side encryption.
         */
        public var objectCountByEncryptionType: ObjectCountByEncryptionType? = null

        /**
         * The sensitivity score for the bucket, ranging from -1 (no analysis) to 100 (significant amount of sensitive
         * data).
         */
        public var sensitivityScore: Int? = null

        /**
         * The total storage size (in bytes) of the bucket.
         *
         * If versioning is enabled and the previous version of an object in the bucket is stored in the S3 Glacier
         * Flexible Retrieval or S3 Glacier Deep Archive storage class, this total doesn't reflect the storage size of
         * the previously archived version.
         */
        public var sizeInBytes: Long? = null

        /**
         * The total compressed storage size (in bytes) of the bucket.
         */
        public var sizeInBytesCompressed: Long? = null

        /**
         * The total number of objects that Amazon Macie can't analyze in the bucket. These objects don't use a
         * supported storage class or don't have a file name extension for a supported file or storage format.
         */
        public var unclassifiableObjectCount: ObjectLevelStatistics? = null

        /**
         * The total storage size (in bytes) of all the objects that Amazon Macie can't analyze in the bucket. These
         * objects don't use a supported storage class or don't have a file name extension for a supported file or
         * storage format.
         */
        public var unclassifiableObjectSizeInBytes: ObjectLevelStatistics? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: MatchingBucket) : this() {
            // Every member is copied by reference, so nested values are shared with x. Any member
            // added to the class must also be copied here, or copy() silently drops it to null.
            this.accountId = x.accountId
            this.automatedDiscoveryMonitoringStatus = x.automatedDiscoveryMonitoringStatus
            this.bucketName = x.bucketName
            this.classifiableObjectCount = x.classifiableObjectCount
            this.classifiableSizeInBytes = x.classifiableSizeInBytes
            this.errorCode = x.errorCode
            this.errorMessage = x.errorMessage
            this.jobDetails = x.jobDetails
            this.lastAutomatedDiscoveryTime = x.lastAutomatedDiscoveryTime
            this.objectCount = x.objectCount
            this.objectCountByEncryptionType = x.objectCountByEncryptionType
            this.sensitivityScore = x.sensitivityScore
            this.sizeInBytes = x.sizeInBytes
            this.sizeInBytesCompressed = x.sizeInBytesCompressed
            this.unclassifiableObjectCount = x.unclassifiableObjectCount
            this.unclassifiableObjectSizeInBytes = x.unclassifiableObjectSizeInBytes
        }

        /**
         * Nothing is validated: any member left unset stays null in the built object.
         */
        @PublishedApi
        internal fun build(): MatchingBucket = MatchingBucket(this)

        /**
         * The EXACTLY_ONCE contract lets callers assign vals declared outside the block. It holds
         * only because the block is passed straight to the companion invoke, which applies it once
         * to a fresh builder.
         */
        @OptIn(kotlin.contracts.ExperimentalContracts::class)
        public inline fun jobDetails(block: JobDetails.Builder.() -> Unit) {
            contract {
                callsInPlace(block, InvocationKind.EXACTLY_ONCE)
            }
            // This replaces any earlier jobDetails rather than merging with it. The call goes
            // through the @PublishedApi reference declared below, because inlined bodies in caller
            // code link to that symbol.
            this.jobDetails = awsSdkKotlinServicesMacie2ModelJobDetailsDslBuilderRef.invoke(block)
        }

        @OptIn(kotlin.contracts.ExperimentalContracts::class)
        public inline fun objectCountByEncryptionType(block: ObjectCountByEncryptionType.Builder.() -> Unit) {
            contract {
                callsInPlace(block, InvocationKind.EXACTLY_ONCE)
            }
            // Like jobDetails, this builds a fresh value and overwrites any earlier one instead of
            // updating it.
            this.objectCountByEncryptionType = awsSdkKotlinServicesMacie2ModelObjectCountByEncryptionTypeDslBuilderRef.invoke(block)
        }

        @OptIn(kotlin.contracts.ExperimentalContracts::class)
        public inline fun unclassifiableObjectCount(block: ObjectLevelStatistics.Builder.() -> Unit) {
            contract {
                callsInPlace(block, InvocationKind.EXACTLY_ONCE)
            }
            // This and unclassifiableObjectSizeInBytes share the same ObjectLevelStatistics
            // reference. Each call still produces its own separate instance.
            this.unclassifiableObjectCount = awsSdkKotlinServicesMacie2ModelObjectLevelStatisticsDslBuilderRef.invoke(block)
        }

        @OptIn(kotlin.contracts.ExperimentalContracts::class)
        public inline fun unclassifiableObjectSizeInBytes(block: ObjectLevelStatistics.Builder.() -> Unit) {
            contract {
                callsInPlace(block, InvocationKind.EXACTLY_ONCE)
            }
            // This overwrites only unclassifiableObjectSizeInBytes and leaves
            // unclassifiableObjectCount untouched, even though both use the same type.
            this.unclassifiableObjectSizeInBytes = awsSdkKotlinServicesMacie2ModelObjectLevelStatisticsDslBuilderRef.invoke(block)
        }

        /**
         * This returns the builder unchanged. Every member is nullable and build() checks none, so
         * there is nothing to default before building.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

// Companion references used by the Builder's nested-structure DSL functions.
@PublishedApi
internal val awsSdkKotlinServicesMacie2ModelJobDetailsDslBuilderRef: JobDetails.Companion = JobDetails

/**
 * This must keep its name and type, because inlined objectCountByEncryptionType calls in caller
 * code refer to it directly.
 */
@PublishedApi
internal val awsSdkKotlinServicesMacie2ModelObjectCountByEncryptionTypeDslBuilderRef: ObjectCountByEncryptionType.Companion = ObjectCountByEncryptionType

@PublishedApi
internal val awsSdkKotlinServicesMacie2ModelObjectLevelStatisticsDslBuilderRef: ObjectLevelStatistics.Companion = ObjectLevelStatistics

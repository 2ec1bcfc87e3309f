/*
 * Collects one job's listing data, each part optional: bucket criteria or definitions, creation
 * time, id, status, type, last-run error status, name and pause details. Values are set on the
 * mutable Builder inside the companion invoke block. build then passes the builder to the private
 * constructor, which reads each field once. equals, hashCode and toString all walk the same nine
 * fields in declaration order, so a new field must be added to all three.
 */
package aws.sdk.kotlin.services.macie2.model

class JobSummary private constructor(builder: Builder) {
    val bucketCriteria: aws.sdk.kotlin.services.macie2.model.S3BucketCriteriaForJob? = builder.bucketCriteria

    val bucketDefinitions: kotlin.collections.List<aws.sdk.kotlin.services.macie2.model.S3BucketDefinitionForJob>? = builder.bucketDefinitions

    val createdAt: aws.smithy.kotlin.runtime.time.Instant? = builder.createdAt

    val jobId: kotlin.String? = builder.jobId

    /**
     * When this value comes from JobStatus.fromValue, it is an SdkUnknown that wraps the raw text
     * and compares by that text.
     */
    val jobStatus: aws.sdk.kotlin.services.macie2.model.JobStatus? = builder.jobStatus

    val jobType: aws.sdk.kotlin.services.macie2.model.JobType? = builder.jobType

    val lastRunErrorStatus: aws.sdk.kotlin.services.macie2.model.LastRunErrorStatus? = builder.lastRunErrorStatus

    val name: kotlin.String? = builder.name

    val userPausedDetails: aws.sdk.kotlin.services.macie2.model.UserPausedDetails? = builder.userPausedDetails

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.macie2.model.JobSummary = Builder().apply(block).build()
    }

    /**
     * Prints every field as name=value, showing null for unset fields. For example, an empty
     * builder gives JobSummary(bucketCriteria=null,...,userPausedDetails=null).
     */
    override fun toString(): kotlin.String = buildString {
        append("JobSummary(")
        append("bucketCriteria=$bucketCriteria,")
        append("bucketDefinitions=$bucketDefinitions,")
        append("createdAt=$createdAt,")
        append("jobId=$jobId,")
        append("jobStatus=$jobStatus,")
        append("jobType=$jobType,")
        append("lastRunErrorStatus=$lastRunErrorStatus,")
        append("name=$name,")
        append("userPausedDetails=$userPausedDetails")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Folds the nine field hashes with multiplier 31, counting null as 0. If only name is set
        // to a string s, the result is 31 * s.hashCode(), because name is followed by one more
        // step.
        var result = bucketCriteria?.hashCode() ?: 0
        result = 31 * result + (bucketDefinitions?.hashCode() ?: 0)
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (jobId?.hashCode() ?: 0)
        result = 31 * result + (jobStatus?.hashCode() ?: 0)
        result = 31 * result + (jobType?.hashCode() ?: 0)
        result = 31 * result + (lastRunErrorStatus?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (userPausedDetails?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // The exact-class check means the cast below cannot fail, and it keeps equality symmetric.
        if (other == null || this::class != other::class) return false

        other as JobSummary

        // Returns false at the first field that differs. Nested model objects compare with their
        // own equals, and lists compare element by element in order.
        if (bucketCriteria != other.bucketCriteria) return false
        if (bucketDefinitions != other.bucketDefinitions) return false
        if (createdAt != other.createdAt) return false
        if (jobId != other.jobId) return false
        if (jobStatus != other.jobStatus) return false
        if (jobType != other.jobType) return false
        if (lastRunErrorStatus != other.lastRunErrorStatus) return false
        if (name != other.name) return false
        if (userPausedDetails != other.userPausedDetails) return false

        return true
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder {
        var bucketCriteria: aws.sdk.kotlin.services.macie2.model.S3BucketCriteriaForJob? = null

        var bucketDefinitions: kotlin.collections.List<aws.sdk.kotlin.services.macie2.model.S3BucketDefinitionForJob>? = null

        var createdAt: aws.smithy.kotlin.runtime.time.Instant? = null

        var jobId: kotlin.String? = null

        var jobStatus: aws.sdk.kotlin.services.macie2.model.JobStatus? = null

        var jobType: aws.sdk.kotlin.services.macie2.model.JobType? = null

        var lastRunErrorStatus: aws.sdk.kotlin.services.macie2.model.LastRunErrorStatus? = null

        var name: kotlin.String? = null

        var userPausedDetails: aws.sdk.kotlin.services.macie2.model.UserPausedDetails? = null

        @PublishedApi
        internal constructor()

        /**
         * Each call makes a new JobSummary from the builder's current values.
         */
        @PublishedApi
        internal fun build(): JobSummary = JobSummary(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}

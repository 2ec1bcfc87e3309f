/*
 * Holds the result of describing a classification job as twenty-one nullable, read-only properties
 * filled from a Builder. The companion invoke creates a Builder, runs the caller's lambda and
 * calls build. build passes the builder to the private constructor, where each property copies the
 * matching builder field once. No field is validated or defaulted, so anything left unset stays
 * null. toString, hashCode and equals each walk the same twenty-one fields in declaration order,
 * so a new field must be added to all three and to the Builder together.
 */
package aws.sdk.kotlin.services.macie2.model

/**
 * Properties are read once at construction. Reassigning a builder field after build leaves this
 * object unchanged, while the lists and the map are the same objects the builder held, not copies.
 */
class DescribeClassificationJobResponse private constructor(builder: Builder) {
    val allowListIds: kotlin.collections.List<kotlin.String>? = builder.allowListIds

    val clientToken: kotlin.String? = builder.clientToken

    val createdAt: aws.smithy.kotlin.runtime.time.Instant? = builder.createdAt

    val customDataIdentifierIds: kotlin.collections.List<kotlin.String>? = builder.customDataIdentifierIds

    val description: kotlin.String? = builder.description

    /**
     * Being nullable, initialRun has three distinct states (null, true and false), and equals and
     * hashCode tell all three apart.
     */
    val initialRun: kotlin.Boolean? = builder.initialRun

    val jobArn: kotlin.String? = builder.jobArn

    val jobId: kotlin.String? = builder.jobId

    val jobStatus: aws.sdk.kotlin.services.macie2.model.JobStatus? = builder.jobStatus

    val jobType: aws.sdk.kotlin.services.macie2.model.JobType? = builder.jobType

    val lastRunErrorStatus: aws.sdk.kotlin.services.macie2.model.LastRunErrorStatus? = builder.lastRunErrorStatus

    val lastRunTime: aws.smithy.kotlin.runtime.time.Instant? = builder.lastRunTime

    val managedDataIdentifierIds: kotlin.collections.List<kotlin.String>? = builder.managedDataIdentifierIds

    val managedDataIdentifierSelector: aws.sdk.kotlin.services.macie2.model.ManagedDataIdentifierSelector? = builder.managedDataIdentifierSelector

    val name: kotlin.String? = builder.name

    val s3JobDefinition: aws.sdk.kotlin.services.macie2.model.S3JobDefinition? = builder.s3JobDefinition

    /**
     * Stored exactly as given, with no range check.
     */
    val samplingPercentage: kotlin.Int? = builder.samplingPercentage

    val scheduleFrequency: aws.sdk.kotlin.services.macie2.model.JobScheduleFrequency? = builder.scheduleFrequency

    val statistics: aws.sdk.kotlin.services.macie2.model.Statistics? = builder.statistics

    val tags: kotlin.collections.Map<kotlin.String, kotlin.String>? = builder.tags

    val userPausedDetails: aws.sdk.kotlin.services.macie2.model.UserPausedDetails? = builder.userPausedDetails

    companion object {
        /**
         * Example: a lambda setting jobId = "j" and samplingPercentage = 10 yields an object with
         * those two set and the other nineteen null.
         */
        operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.macie2.model.DescribeClassificationJobResponse = Builder().apply(block).build()
    }

    /**
     * Prints every field in declaration order, with null shown as the text null. Nested model
     * values, lists and the map print through their own toString, and no comma follows the last
     * field.
     */
    override fun toString(): kotlin.String = buildString {
        append("DescribeClassificationJobResponse(")
        append("allowListIds=$allowListIds,")
        append("clientToken=$clientToken,")
        append("createdAt=$createdAt,")
        append("customDataIdentifierIds=$customDataIdentifierIds,")
        append("description=$description,")
        append("initialRun=$initialRun,")
        append("jobArn=$jobArn,")
        append("jobId=$jobId,")
        append("jobStatus=$jobStatus,")
        append("jobType=$jobType,")
        append("lastRunErrorStatus=$lastRunErrorStatus,")
        append("lastRunTime=$lastRunTime,")
        append("managedDataIdentifierIds=$managedDataIdentifierIds,")
        append("managedDataIdentifierSelector=$managedDataIdentifierSelector,")
        append("name=$name,")
        append("s3JobDefinition=$s3JobDefinition,")
        append("samplingPercentage=$samplingPercentage,")
        append("scheduleFrequency=$scheduleFrequency,")
        append("statistics=$statistics,")
        append("tags=$tags,")
        append("userPausedDetails=$userPausedDetails")
        append(")")
    }

    /**
     * Each step multiplies by 31 and adds the next field's hash, or 0 for null. Example: with only
     * jobId set to hash h, the seven earlier fields leave 0, jobId sets the result to h, and the
     * thirteen later steps give h times 31 to the thirteenth power, wrapped to Int. With every
     * field null the result is 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = allowListIds?.hashCode() ?: 0
        result = 31 * result + (clientToken?.hashCode() ?: 0)
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (customDataIdentifierIds?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (initialRun?.hashCode() ?: 0)
        result = 31 * result + (jobArn?.hashCode() ?: 0)
        result = 31 * result + (jobId?.hashCode() ?: 0)
        result = 31 * result + (jobStatus?.hashCode() ?: 0)
        result = 31 * result + (jobType?.hashCode() ?: 0)
        result = 31 * result + (lastRunErrorStatus?.hashCode() ?: 0)
        result = 31 * result + (lastRunTime?.hashCode() ?: 0)
        result = 31 * result + (managedDataIdentifierIds?.hashCode() ?: 0)
        result = 31 * result + (managedDataIdentifierSelector?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (s3JobDefinition?.hashCode() ?: 0)
        result = 31 * result + (samplingPercentage?.hashCode() ?: 0)
        result = 31 * result + (scheduleFrequency?.hashCode() ?: 0)
        result = 31 * result + (statistics?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (userPausedDetails?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Matching the exact class means only another instance of this same class can be equal.
        if (other == null || this::class != other::class) return false

        other as DescribeClassificationJobResponse

        // Checks fields in declaration order and returns false at the first difference. Lists and
        // the map compare by content, and nested model types by their own equals.
        if (allowListIds != other.allowListIds) return false
        if (clientToken != other.clientToken) return false
        if (createdAt != other.createdAt) return false
        if (customDataIdentifierIds != other.customDataIdentifierIds) return false
        if (description != other.description) return false
        if (initialRun != other.initialRun) return false
        if (jobArn != other.jobArn) return false
        if (jobId != other.jobId) return false
        if (jobStatus != other.jobStatus) return false
        if (jobType != other.jobType) return false
        if (lastRunErrorStatus != other.lastRunErrorStatus) return false
        if (lastRunTime != other.lastRunTime) return false
        if (managedDataIdentifierIds != other.managedDataIdentifierIds) return false
        if (managedDataIdentifierSelector != other.managedDataIdentifierSelector) return false
        if (name != other.name) return false
        if (s3JobDefinition != other.s3JobDefinition) return false
        if (samplingPercentage != other.samplingPercentage) return false
        if (scheduleFrequency != other.scheduleFrequency) return false
        if (statistics != other.statistics) return false
        if (tags != other.tags) return false
        if (userPausedDetails != other.userPausedDetails) return false

        return true
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder {
        var allowListIds: kotlin.collections.List<kotlin.String>? = null

        var clientToken: kotlin.String? = null

        var createdAt: aws.smithy.kotlin.runtime.time.Instant? = null

        var customDataIdentifierIds: kotlin.collections.List<kotlin.String>? = null

        var description: kotlin.String? = null

        var initialRun: kotlin.Boolean? = null

        var jobArn: kotlin.String? = null

        var jobId: kotlin.String? = null

        var jobStatus: aws.sdk.kotlin.services.macie2.model.JobStatus? = null

        var jobType: aws.sdk.kotlin.services.macie2.model.JobType? = null

        var lastRunErrorStatus: aws.sdk.kotlin.services.macie2.model.LastRunErrorStatus? = null

        var lastRunTime: aws.smithy.kotlin.runtime.time.Instant? = null

        var managedDataIdentifierIds: kotlin.collections.List<kotlin.String>? = null

        var managedDataIdentifierSelector: aws.sdk.kotlin.services.macie2.model.ManagedDataIdentifierSelector? = null

        var name: kotlin.String? = null

        var s3JobDefinition: aws.sdk.kotlin.services.macie2.model.S3JobDefinition? = null

        var samplingPercentage: kotlin.Int? = null

        var scheduleFrequency: aws.sdk.kotlin.services.macie2.model.JobScheduleFrequency? = null

        var statistics: aws.sdk.kotlin.services.macie2.model.Statistics? = null

        var tags: kotlin.collections.Map<kotlin.String, kotlin.String>? = null

        var userPausedDetails: aws.sdk.kotlin.services.macie2.model.UserPausedDetails? = null

        /**
         * Internal, so code outside the module gets a Builder only through the companion invoke.
         */
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DescribeClassificationJobResponse = DescribeClassificationJobResponse(this)

        /**
         * Returns the builder unchanged, with no field filled in or corrected.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}

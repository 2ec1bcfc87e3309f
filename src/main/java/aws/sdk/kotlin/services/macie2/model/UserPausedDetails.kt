/*
 * Pause details for a job: when it expires, the ARN of a health event about imminent expiry, and
 * when it was paused. The Builder gathers them, build makes them read-only, and toString, hashCode
 * and equals use the three fields in declaration order. build accepts any pair of instants in any
 * order.
 */
package aws.sdk.kotlin.services.macie2.model

class UserPausedDetails private constructor(builder: Builder) {
    val jobExpiresAt: aws.smithy.kotlin.runtime.time.Instant? = builder.jobExpiresAt

    val jobImminentExpirationHealthEventArn: kotlin.String? = builder.jobImminentExpirationHealthEventArn

    val jobPausedAt: aws.smithy.kotlin.runtime.time.Instant? = builder.jobPausedAt

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.macie2.model.UserPausedDetails = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("UserPausedDetails(")
        append("jobExpiresAt=$jobExpiresAt,")
        append("jobImminentExpirationHealthEventArn=$jobImminentExpirationHealthEventArn,")
        append("jobPausedAt=$jobPausedAt")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = jobExpiresAt?.hashCode() ?: 0
        result = 31 * result + (jobImminentExpirationHealthEventArn?.hashCode() ?: 0)
        // With only jobPausedAt set, to an instant with hash p, the result is 31*(31*0 + 0) + p =
        // p.
        result = 31 * result + (jobPausedAt?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UserPausedDetails

        // Instants are compared with their own equals, and null equals only null.
        if (jobExpiresAt != other.jobExpiresAt) return false
        if (jobImminentExpirationHealthEventArn != other.jobImminentExpirationHealthEventArn) return false
        if (jobPausedAt != other.jobPausedAt) return false

        return true
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder {
        var jobExpiresAt: aws.smithy.kotlin.runtime.time.Instant? = null

        var jobImminentExpirationHealthEventArn: kotlin.String? = null

        var jobPausedAt: aws.smithy.kotlin.runtime.time.Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UserPausedDetails = UserPausedDetails(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}

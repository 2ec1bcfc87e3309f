/*
 * Records one member account, with each part optional: account ids, arn, email, invitation and
 * update times, relationship status and string tags. Fields are set on the Builder inside the
 * companion invoke block and read once by the private constructor. equals, hashCode and toString
 * all go through the nine fields in the same declaration order, so a new field must be added to
 * all three.
 */
package aws.sdk.kotlin.services.macie2.model

class Member private constructor(builder: Builder) {
    val accountId: kotlin.String? = builder.accountId

    val administratorAccountId: kotlin.String? = builder.administratorAccountId

    val arn: kotlin.String? = builder.arn

    val email: kotlin.String? = builder.email

    val invitedAt: aws.smithy.kotlin.runtime.time.Instant? = builder.invitedAt

    val masterAccountId: kotlin.String? = builder.masterAccountId

    val relationshipStatus: aws.sdk.kotlin.services.macie2.model.RelationshipStatus? = builder.relationshipStatus

    /**
     * Holds the map reference given to the builder. Map equality ignores entry order, so tags
     * inserted in different orders still compare equal.
     */
    val tags: kotlin.collections.Map<kotlin.String, kotlin.String>? = builder.tags

    val updatedAt: aws.smithy.kotlin.runtime.time.Instant? = builder.updatedAt

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.macie2.model.Member = Builder().apply(block).build()
    }

    /**
     * Lists all nine fields by name, printing null for unset ones and the map's own text for tags.
     */
    override fun toString(): kotlin.String = buildString {
        append("Member(")
        append("accountId=$accountId,")
        append("administratorAccountId=$administratorAccountId,")
        append("arn=$arn,")
        append("email=$email,")
        append("invitedAt=$invitedAt,")
        append("masterAccountId=$masterAccountId,")
        append("relationshipStatus=$relationshipStatus,")
        append("tags=$tags,")
        append("updatedAt=$updatedAt")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Folds nine field hashes with multiplier 31, counting null as 0. If only updatedAt is
        // set, the result is updatedAt's hash, because it is the last field and every earlier step
        // adds 0.
        var result = accountId?.hashCode() ?: 0
        result = 31 * result + (administratorAccountId?.hashCode() ?: 0)
        result = 31 * result + (arn?.hashCode() ?: 0)
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + (invitedAt?.hashCode() ?: 0)
        result = 31 * result + (masterAccountId?.hashCode() ?: 0)
        result = 31 * result + (relationshipStatus?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (updatedAt?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Rejects null and other classes before the cast, so the cast cannot throw.
        if (other == null || this::class != other::class) return false

        other as Member

        // Stops at the first field that differs. administratorAccountId and masterAccountId are
        // compared separately, so both must match.
        if (accountId != other.accountId) return false
        if (administratorAccountId != other.administratorAccountId) return false
        if (arn != other.arn) return false
        if (email != other.email) return false
        if (invitedAt != other.invitedAt) return false
        if (masterAccountId != other.masterAccountId) return false
        if (relationshipStatus != other.relationshipStatus) return false
        if (tags != other.tags) return false
        if (updatedAt != other.updatedAt) return false

        return true
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder {
        var accountId: kotlin.String? = null

        var administratorAccountId: kotlin.String? = null

        var arn: kotlin.String? = null

        var email: kotlin.String? = null

        var invitedAt: aws.smithy.kotlin.runtime.time.Instant? = null

        var masterAccountId: kotlin.String? = null

        var relationshipStatus: aws.sdk.kotlin.services.macie2.model.RelationshipStatus? = null

        var tags: kotlin.collections.Map<kotlin.String, kotlin.String>? = null

        var updatedAt: aws.smithy.kotlin.runtime.time.Instant? = null

        @PublishedApi
        internal constructor()

        /**
         * Each call returns a new Member built from the builder's current values.
         */
        @PublishedApi
        internal fun build(): Member = Member(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}

/*
 * Holds two optional strings, an Instant and a relationship status. Together they describe one
 * record, built once through the companion invoke and a Builder. The constructor reads each
 * builder property once. toString, hashCode and equals cover all four properties in declared
 * order.
 */
package aws.sdk.kotlin.services.macie2.model

class Invitation private constructor(builder: Builder) {
    val accountId: kotlin.String? = builder.accountId

    val invitationId: kotlin.String? = builder.invitationId

    val invitedAt: aws.smithy.kotlin.runtime.time.Instant? = builder.invitedAt

    val relationshipStatus: aws.sdk.kotlin.services.macie2.model.RelationshipStatus? = builder.relationshipStatus

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.macie2.model.Invitation = Builder().apply(block).build()
    }

    /**
     * Any property left unset prints as null. For example, an empty instance prints
     * Invitation(accountId=null,invitationId=null,invitedAt=null,relationshipStatus=null).
     */
    override fun toString(): kotlin.String = buildString {
        append("Invitation(")
        append("accountId=$accountId,")
        append("invitationId=$invitationId,")
        append("invitedAt=$invitedAt,")
        append("relationshipStatus=$relationshipStatus")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A fully unset instance hashes to 0, because every null property counts as 0 and 31 * 0
        // stays 0.
        var result = accountId?.hashCode() ?: 0
        result = 31 * result + (invitationId?.hashCode() ?: 0)
        result = 31 * result + (invitedAt?.hashCode() ?: 0)
        result = 31 * result + (relationshipStatus?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Objects of any other runtime class are rejected before the cast. The four properties are
        // then compared in declared order, and the first mismatch returns false.
        if (other == null || this::class != other::class) return false

        other as Invitation

        if (accountId != other.accountId) return false
        if (invitationId != other.invitationId) return false
        if (invitedAt != other.invitedAt) return false
        if (relationshipStatus != other.relationshipStatus) return false

        return true
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder {
        var accountId: kotlin.String? = null

        var invitationId: kotlin.String? = null

        var invitedAt: aws.smithy.kotlin.runtime.time.Instant? = null

        var relationshipStatus: aws.sdk.kotlin.services.macie2.model.RelationshipStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Invitation = Invitation(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}

/*
 * Request model that names a member through id and carries the new session status for it. Both
 * fields are nullable and default to null on the Builder, and build does no checks, so a request
 * without an id can still be built.
 */
package aws.sdk.kotlin.services.macie2.model

class UpdateMemberSessionRequest private constructor(builder: Builder) {
    /**
     * id is a plain String compared by content in equals, so two requests with equal text and
     * equal status match.
     */
    val id: kotlin.String? = builder.id

    val status: aws.sdk.kotlin.services.macie2.model.MacieSessionStatus? = builder.status

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.macie2.model.UpdateMemberSessionRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("UpdateMemberSessionRequest(")
        append("id=$id,")
        append("status=$status")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // For id "a" (hash 97) and a null status, the result is 31*97 + 0 = 3007.
        var result = id?.hashCode() ?: 0
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateMemberSessionRequest

        if (id != other.id) return false
        if (status != other.status) return false

        return true
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder {
        var id: kotlin.String? = null

        var status: aws.sdk.kotlin.services.macie2.model.MacieSessionStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateMemberSessionRequest = UpdateMemberSessionRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}

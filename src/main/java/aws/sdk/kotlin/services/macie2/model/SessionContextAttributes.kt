/*
 * Immutable record of an optional creation Instant and an optional MFA flag, filled in on a
 * Builder and frozen by build through the companion invoke. Both fields are nullable, and equals,
 * hashCode and toString use both in declaration order.
 */
package aws.sdk.kotlin.services.macie2.model

class SessionContextAttributes private constructor(builder: Builder) {
    /**
     * Equality of this field relies on Instant's own equals, so two attribute sets match only when
     * their instants compare equal there.
     */
    val creationDate: aws.smithy.kotlin.runtime.time.Instant? = builder.creationDate

    val mfaAuthenticated: kotlin.Boolean? = builder.mfaAuthenticated

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.macie2.model.SessionContextAttributes = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("SessionContextAttributes(")
        append("creationDate=$creationDate,")
        append("mfaAuthenticated=$mfaAuthenticated")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = creationDate?.hashCode() ?: 0
        // A null date adds 0, so attributes holding only mfaAuthenticated true hash to 0*31 + 1231
        // = 1231.
        result = 31 * result + (mfaAuthenticated?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SessionContextAttributes

        if (creationDate != other.creationDate) return false
        if (mfaAuthenticated != other.mfaAuthenticated) return false

        return true
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder {
        var creationDate: aws.smithy.kotlin.runtime.time.Instant? = null

        var mfaAuthenticated: kotlin.Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SessionContextAttributes = SessionContextAttributes(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}

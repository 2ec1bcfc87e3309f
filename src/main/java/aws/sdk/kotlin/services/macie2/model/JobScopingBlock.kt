/*
 * Wraps one nullable list of JobScopeTerm values named and, which is set through the Builder and
 * read once at construction. Equality and hashing use the list's own element-wise, order-sensitive
 * equals and hashCode.
 */
package aws.sdk.kotlin.services.macie2.model

class JobScopingBlock private constructor(builder: Builder) {
    /**
     * Keeps the list reference the builder held at build time, not a copy.
     */
    val and: kotlin.collections.List<aws.sdk.kotlin.services.macie2.model.JobScopeTerm>? = builder.and

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.macie2.model.JobScopingBlock = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("JobScopingBlock(")
        append("and=$and")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null list hashes to 0 and an empty list hashes to 1. This matches equals, which treats
        // null and empty as different.
        var result = and?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as JobScopingBlock

        if (and != other.and) return false

        return true
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder {
        var and: kotlin.collections.List<aws.sdk.kotlin.services.macie2.model.JobScopeTerm>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): JobScopingBlock = JobScopingBlock(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}

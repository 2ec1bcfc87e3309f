/*
 * Immutable summary with six optional fields (arn, createdAt, deleted, description, id, name),
 * filled from a Builder by the companion invoke. toString, hashCode and equals all visit the six
 * fields in that same order, so adding a field means updating all three as well as the Builder and
 * the property list.
 */
package aws.sdk.kotlin.services.macie2.model

class BatchGetCustomDataIdentifierSummary private constructor(builder: Builder) {
    val arn: kotlin.String? = builder.arn

    val createdAt: aws.smithy.kotlin.runtime.time.Instant? = builder.createdAt

    val deleted: kotlin.Boolean? = builder.deleted

    val description: kotlin.String? = builder.description

    val id: kotlin.String? = builder.id

    val name: kotlin.String? = builder.name

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.macie2.model.BatchGetCustomDataIdentifierSummary = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("BatchGetCustomDataIdentifierSummary(")
        append("arn=$arn,")
        append("createdAt=$createdAt,")
        append("deleted=$deleted,")
        append("description=$description,")
        append("id=$id,")
        append("name=$name")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        // A null deleted and an explicit false are distinct: they contribute different hashes and
        // are unequal in equals.
        result = 31 * result + (deleted?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        // With all six fields null the hash is 0; with only name set, hashing to 5, it is also 5,
        // since each earlier step multiplies 0 by 31.
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as BatchGetCustomDataIdentifierSummary

        if (arn != other.arn) return false
        if (createdAt != other.createdAt) return false
        if (deleted != other.deleted) return false
        if (description != other.description) return false
        if (id != other.id) return false
        if (name != other.name) return false

        return true
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder {
        var arn: kotlin.String? = null

        /**
         * Holds the Instant reference as given; build shares that same reference with the new
         * instance.
         */
        var createdAt: aws.smithy.kotlin.runtime.time.Instant? = null

        var deleted: kotlin.Boolean? = null

        var description: kotlin.String? = null

        var id: kotlin.String? = null

        var name: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): BatchGetCustomDataIdentifierSummary = BatchGetCustomDataIdentifierSummary(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}

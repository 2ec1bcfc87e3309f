/*
 * Immutable filter value with list conditions eq and neq, Long bounds gt, gte, lt and lte, and a
 * prefix string, all optional; a Builder filled in the companion invoke block supplies them, and
 * toString, hashCode and equals walk the seven fields in declaration order.
 */
package aws.sdk.kotlin.services.macie2.model

class BucketCriteriaAdditionalProperties private constructor(builder: Builder) {
    val eq: kotlin.collections.List<kotlin.String>? = builder.eq

    /**
     * The four bounds are independent nullable Longs; nothing here checks that, for example, gt is
     * below lt.
     */
    val gt: kotlin.Long? = builder.gt

    val gte: kotlin.Long? = builder.gte

    val lt: kotlin.Long? = builder.lt

    val lte: kotlin.Long? = builder.lte

    val neq: kotlin.collections.List<kotlin.String>? = builder.neq

    val prefix: kotlin.String? = builder.prefix

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.macie2.model.BucketCriteriaAdditionalProperties = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("BucketCriteriaAdditionalProperties(")
        append("eq=$eq,")
        append("gt=$gt,")
        append("gte=$gte,")
        append("lt=$lt,")
        append("lte=$lte,")
        append("neq=$neq,")
        append("prefix=$prefix")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // List hashes follow element order; with only gt set, to a Long hashing to 2, the value is
        // multiplied by 31 five more times, giving 2 * 31^5 = 57258302.
        var result = eq?.hashCode() ?: 0
        result = 31 * result + (gt?.hashCode() ?: 0)
        result = 31 * result + (gte?.hashCode() ?: 0)
        result = 31 * result + (lt?.hashCode() ?: 0)
        result = 31 * result + (lte?.hashCode() ?: 0)
        result = 31 * result + (neq?.hashCode() ?: 0)
        result = 31 * result + (prefix?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as BucketCriteriaAdditionalProperties

        // Lists are compared with List equals, element by element in order, so an eq of [a, b] and
        // one of [b, a] make two criteria unequal.
        if (eq != other.eq) return false
        if (gt != other.gt) return false
        if (gte != other.gte) return false
        if (lt != other.lt) return false
        if (lte != other.lte) return false
        if (neq != other.neq) return false
        if (prefix != other.prefix) return false

        return true
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder {
        var eq: kotlin.collections.List<kotlin.String>? = null

        var gt: kotlin.Long? = null

        var gte: kotlin.Long? = null

        var lt: kotlin.Long? = null

        var lte: kotlin.Long? = null

        var neq: kotlin.collections.List<kotlin.String>? = null

        var prefix: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): BucketCriteriaAdditionalProperties = BucketCriteriaAdditionalProperties(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}

/*
 * Immutable set of four optional Long figures, two byte sizes and two counts, assembled through
 * Builder and frozen by build. The companion invoke is the public entry: it applies the caller's
 * block to a new Builder and then builds. Every field may be null. equals, hashCode and toString
 * treat all four fields in the same fixed order.
 */
package aws.sdk.kotlin.services.macie2.model

class SensitivityAggregations private constructor(builder: Builder) {
    val classifiableSizeInBytes: kotlin.Long? = builder.classifiableSizeInBytes

    val publiclyAccessibleCount: kotlin.Long? = builder.publiclyAccessibleCount

    val totalCount: kotlin.Long? = builder.totalCount

    val totalSizeInBytes: kotlin.Long? = builder.totalSizeInBytes

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.macie2.model.SensitivityAggregations = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("SensitivityAggregations(")
        append("classifiableSizeInBytes=$classifiableSizeInBytes,")
        append("publiclyAccessibleCount=$publiclyAccessibleCount,")
        append("totalCount=$totalCount,")
        append("totalSizeInBytes=$totalSizeInBytes")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Fields are folded in declaration order with factor 31, and a small non-negative Long
        // hashes to itself. So the values 10, 2, 3 and 40 give ((10*31+2)*31+3)*31+40 = 299965.
        var result = classifiableSizeInBytes?.hashCode() ?: 0
        result = 31 * result + (publiclyAccessibleCount?.hashCode() ?: 0)
        result = 31 * result + (totalCount?.hashCode() ?: 0)
        result = 31 * result + (totalSizeInBytes?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SensitivityAggregations

        if (classifiableSizeInBytes != other.classifiableSizeInBytes) return false
        if (publiclyAccessibleCount != other.publiclyAccessibleCount) return false
        if (totalCount != other.totalCount) return false
        if (totalSizeInBytes != other.totalSizeInBytes) return false

        return true
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder {
        var classifiableSizeInBytes: kotlin.Long? = null

        var publiclyAccessibleCount: kotlin.Long? = null

        var totalCount: kotlin.Long? = null

        var totalSizeInBytes: kotlin.Long? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SensitivityAggregations = SensitivityAggregations(this)

        /**
         * Returns this builder unchanged; no field is checked or defaulted before build.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}

/*
 * Wraps one nullable map from string keys to criterion values, set through a Builder inside the
 * companion invoke and copied once by the private constructor. equals, hashCode and toString all
 * depend on that map alone.
 */
package aws.sdk.kotlin.services.macie2.model

class FindingCriteria private constructor(builder: Builder) {
    val criterion: kotlin.collections.Map<kotlin.String, aws.sdk.kotlin.services.macie2.model.CriterionAdditionalProperties>? = builder.criterion

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.macie2.model.FindingCriteria = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("FindingCriteria(")
        append("criterion=$criterion")
        append(")")
    }

    /**
     * The result is the map's hash, or 0 when it is null. An empty map also hashes to 0 under the
     * Map contract, so null and empty collide here, but equals still tells them apart.
     */
    override fun hashCode(): kotlin.Int {
        var result = criterion?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as FindingCriteria

        // Compares map contents, so two maps with the same entries are equal regardless of
        // insertion order.
        if (criterion != other.criterion) return false

        return true
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder {
        var criterion: kotlin.collections.Map<kotlin.String, aws.sdk.kotlin.services.macie2.model.CriterionAdditionalProperties>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): FindingCriteria = FindingCriteria(this)

        /**
         * Returns the builder unchanged.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}

/*
 * Immutable response holding one optional Int count, built on a Builder through the companion
 * invoke. equals and hashCode depend on that count alone.
 */
package aws.sdk.kotlin.services.macie2.model

class TestCustomDataIdentifierResponse private constructor(builder: Builder) {
    val matchCount: kotlin.Int? = builder.matchCount

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.macie2.model.TestCustomDataIdentifierResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("TestCustomDataIdentifierResponse(")
        append("matchCount=$matchCount")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // An Int hashes to itself, so matchCount 12 gives 12. Null gives 0, the same as a count of
        // 0, even though equals tells those two apart.
        var result = matchCount?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TestCustomDataIdentifierResponse

        if (matchCount != other.matchCount) return false

        return true
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder {
        /**
         * Left null unless the block sets it; build does not default it to 0.
         */
        var matchCount: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): TestCustomDataIdentifierResponse = TestCustomDataIdentifierResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}

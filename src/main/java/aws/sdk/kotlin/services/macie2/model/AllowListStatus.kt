/*
 * Immutable status value made of an optional AllowListStatusCode and an optional description,
 * built only through the companion invoke and compared field by field.
 */
package aws.sdk.kotlin.services.macie2.model

class AllowListStatus private constructor(builder: Builder) {
    val code: aws.sdk.kotlin.services.macie2.model.AllowListStatusCode? = builder.code

    val description: kotlin.String? = builder.description

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.macie2.model.AllowListStatus = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("AllowListStatus(")
        append("code=$code,")
        append("description=$description")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = code?.hashCode() ?: 0
        // Each field contributes its hash, or 0 when null; a code hashing to 3 with a null
        // description gives 31 * 3 = 93.
        result = 31 * result + (description?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AllowListStatus

        // Fields are compared with their own equals, so two instances built separately with equal
        // values are equal.
        if (code != other.code) return false
        if (description != other.description) return false

        return true
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder {
        /**
         * Defaults to null, so a code that is never set stays null in the built instance.
         */
        var code: aws.sdk.kotlin.services.macie2.model.AllowListStatusCode? = null

        var description: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AllowListStatus = AllowListStatus(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}

/*
 * Immutable criteria value with an optional regex string and an optional S3WordsList; the
 * companion invoke applies the caller's block to a Builder and build copies both fields, after
 * which the instance cannot change.
 */
package aws.sdk.kotlin.services.macie2.model

class AllowListCriteria private constructor(builder: Builder) {
    val regex: kotlin.String? = builder.regex

    val s3WordsList: aws.sdk.kotlin.services.macie2.model.S3WordsList? = builder.s3WordsList

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.macie2.model.AllowListCriteria = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("AllowListCriteria(")
        append("regex=$regex,")
        append("s3WordsList=$s3WordsList")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = regex?.hashCode() ?: 0
        // Order matters: the regex hash is multiplied by 31, so with regex hashing to 2 and no
        // word list the result is 62, not 2.
        result = 31 * result + (s3WordsList?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Returns false for null or any other class before comparing fields.
        if (other == null || this::class != other::class) return false

        other as AllowListCriteria

        if (regex != other.regex) return false
        if (s3WordsList != other.s3WordsList) return false

        return true
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder {
        var regex: kotlin.String? = null

        var s3WordsList: aws.sdk.kotlin.services.macie2.model.S3WordsList? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AllowListCriteria = AllowListCriteria(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}

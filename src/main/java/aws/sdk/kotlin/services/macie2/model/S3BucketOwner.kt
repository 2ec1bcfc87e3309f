/*
 * Holds an optional display name and an optional id. A caller sets them inside a Builder block
 * through the companion invoke. Both are strings, so equality and hashing follow ordinary String
 * comparison, with displayName first.
 */
package aws.sdk.kotlin.services.macie2.model

class S3BucketOwner private constructor(builder: Builder) {
    val displayName: kotlin.String? = builder.displayName

    val id: kotlin.String? = builder.id

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.macie2.model.S3BucketOwner = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("S3BucketOwner(")
        append("displayName=$displayName,")
        append("id=$id")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Example: displayName null and id "a" give 0, then 31 * 0 + 97 = 97, since "a" hashes to
        // 97. The same names in swapped order give 97 * 31 = 3007 instead.
        var result = displayName?.hashCode() ?: 0
        result = 31 * result + (id?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as S3BucketOwner

        if (displayName != other.displayName) return false
        if (id != other.id) return false

        return true
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder {
        var displayName: kotlin.String? = null

        var id: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): S3BucketOwner = S3BucketOwner(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}

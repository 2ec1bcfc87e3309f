/*
 * Holds a read-only response of twelve optional properties. They include strings, an Instant, a
 * Boolean, an Int, two string lists, a list of severity levels and a string-to-string map. The
 * companion invoke fills a Builder through the caller's block and calls build(). The constructor
 * then reads each builder property once. toString, hashCode and equals each cover all twelve
 * properties in declared order, and null counts as 0 in the hash.
 */
package aws.sdk.kotlin.services.macie2.model

class GetCustomDataIdentifierResponse private constructor(builder: Builder) {
    val arn: kotlin.String? = builder.arn

    val createdAt: aws.smithy.kotlin.runtime.time.Instant? = builder.createdAt

    val deleted: kotlin.Boolean? = builder.deleted

    val description: kotlin.String? = builder.description

    val id: kotlin.String? = builder.id

    /**
     * The built object holds whatever list the builder held at build() time. Its type is the
     * read-only List interface.
     */
    val ignoreWords: kotlin.collections.List<kotlin.String>? = builder.ignoreWords

    val keywords: kotlin.collections.List<kotlin.String>? = builder.keywords

    val maximumMatchDistance: kotlin.Int? = builder.maximumMatchDistance

    val name: kotlin.String? = builder.name

    val regex: kotlin.String? = builder.regex

    val severityLevels: kotlin.collections.List<aws.sdk.kotlin.services.macie2.model.SeverityLevel>? = builder.severityLevels

    /**
     * The map's own equals and hashCode take part in this object's equality and hash. Two maps
     * with the same entries therefore make the responses match on this property.
     */
    val tags: kotlin.collections.Map<kotlin.String, kotlin.String>? = builder.tags

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.macie2.model.GetCustomDataIdentifierResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GetCustomDataIdentifierResponse(")
        append("arn=$arn,")
        append("createdAt=$createdAt,")
        append("deleted=$deleted,")
        append("description=$description,")
        append("id=$id,")
        append("ignoreWords=$ignoreWords,")
        append("keywords=$keywords,")
        append("maximumMatchDistance=$maximumMatchDistance,")
        append("name=$name,")
        append("regex=$regex,")
        append("severityLevels=$severityLevels,")
        append("tags=$tags")
        append(")")
    }

    /**
     * Each step multiplies the running result by 31 and adds the next property's hash, with null
     * counting as 0. For example, if only arn has hash 7, then arn's 7 is multiplied by 31 across
     * eleven further steps. The result wraps around on Int overflow.
     */
    override fun hashCode(): kotlin.Int {
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (deleted?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (ignoreWords?.hashCode() ?: 0)
        result = 31 * result + (keywords?.hashCode() ?: 0)
        result = 31 * result + (maximumMatchDistance?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (regex?.hashCode() ?: 0)
        result = 31 * result + (severityLevels?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetCustomDataIdentifierResponse

        if (arn != other.arn) return false
        if (createdAt != other.createdAt) return false
        if (deleted != other.deleted) return false
        if (description != other.description) return false
        if (id != other.id) return false
        // List equality is element by element and depends on order. So ["a","b"] and ["b","a"]
        // make two responses unequal, even when the other properties match.
        if (ignoreWords != other.ignoreWords) return false
        if (keywords != other.keywords) return false
        if (maximumMatchDistance != other.maximumMatchDistance) return false
        if (name != other.name) return false
        if (regex != other.regex) return false
        if (severityLevels != other.severityLevels) return false
        if (tags != other.tags) return false

        return true
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder {
        var arn: kotlin.String? = null

        var createdAt: aws.smithy.kotlin.runtime.time.Instant? = null

        var deleted: kotlin.Boolean? = null

        var description: kotlin.String? = null

        var id: kotlin.String? = null

        var ignoreWords: kotlin.collections.List<kotlin.String>? = null

        var keywords: kotlin.collections.List<kotlin.String>? = null

        var maximumMatchDistance: kotlin.Int? = null

        var name: kotlin.String? = null

        var regex: kotlin.String? = null

        var severityLevels: kotlin.collections.List<aws.sdk.kotlin.services.macie2.model.SeverityLevel>? = null

        var tags: kotlin.collections.Map<kotlin.String, kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetCustomDataIdentifierResponse = GetCustomDataIdentifierResponse(this)

        /**
         * This makes no changes and returns the same builder. Nothing in the shown code calls it.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}

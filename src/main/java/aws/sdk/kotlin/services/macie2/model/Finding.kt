/*
 * Holds one finding as eighteen nullable, read-only properties copied from a Builder. The caller's
 * lambda sets builder fields inside the companion invoke, and build hands the builder to the
 * private constructor, which reads each field once. Nothing is validated or defaulted. toString,
 * hashCode and equals each go through the same eighteen fields in declaration order, so all three
 * and the Builder must change together when a field is added.
 */
package aws.sdk.kotlin.services.macie2.model

/**
 * Later changes to the builder do not reach a built object, though any nested objects are the same
 * instances the builder held.
 */
class Finding private constructor(builder: Builder) {
    val accountId: kotlin.String? = builder.accountId

    /**
     * Nullable Boolean, so null, true and false are three distinct states for equals and hashCode,
     * and the same holds for sample.
     */
    val archived: kotlin.Boolean? = builder.archived

    val category: aws.sdk.kotlin.services.macie2.model.FindingCategory? = builder.category

    val classificationDetails: aws.sdk.kotlin.services.macie2.model.ClassificationDetails? = builder.classificationDetails

    /**
     * A Long, so its hash folds the two 32-bit halves together rather than using the value
     * directly.
     */
    val count: kotlin.Long? = builder.count

    val createdAt: aws.smithy.kotlin.runtime.time.Instant? = builder.createdAt

    val description: kotlin.String? = builder.description

    val id: kotlin.String? = builder.id

    val partition: kotlin.String? = builder.partition

    val policyDetails: aws.sdk.kotlin.services.macie2.model.PolicyDetails? = builder.policyDetails

    val region: kotlin.String? = builder.region

    val resourcesAffected: aws.sdk.kotlin.services.macie2.model.ResourcesAffected? = builder.resourcesAffected

    val sample: kotlin.Boolean? = builder.sample

    val schemaVersion: kotlin.String? = builder.schemaVersion

    val severity: aws.sdk.kotlin.services.macie2.model.Severity? = builder.severity

    val title: kotlin.String? = builder.title

    val type: aws.sdk.kotlin.services.macie2.model.FindingType? = builder.type

    val updatedAt: aws.smithy.kotlin.runtime.time.Instant? = builder.updatedAt

    companion object {
        /**
         * Example: a lambda setting id = "f" and archived = false yields an object with those two
         * fields set and sixteen null.
         */
        operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.macie2.model.Finding = Builder().apply(block).build()
    }

    /**
     * Prints every field, with null shown as the text null. Nested values print through their own
     * toString, and no comma follows updatedAt.
     */
    override fun toString(): kotlin.String = buildString {
        append("Finding(")
        append("accountId=$accountId,")
        append("archived=$archived,")
        append("category=$category,")
        append("classificationDetails=$classificationDetails,")
        append("count=$count,")
        append("createdAt=$createdAt,")
        append("description=$description,")
        append("id=$id,")
        append("partition=$partition,")
        append("policyDetails=$policyDetails,")
        append("region=$region,")
        append("resourcesAffected=$resourcesAffected,")
        append("sample=$sample,")
        append("schemaVersion=$schemaVersion,")
        append("severity=$severity,")
        append("title=$title,")
        append("type=$type,")
        append("updatedAt=$updatedAt")
        append(")")
    }

    /**
     * Each step multiplies by 31 and adds the next field's hash, or 0 for null. With only
     * accountId set to hash h, the seventeen later steps give h times 31 to the seventeenth power,
     * wrapped to Int. With every field null the result is 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = accountId?.hashCode() ?: 0
        result = 31 * result + (archived?.hashCode() ?: 0)
        result = 31 * result + (category?.hashCode() ?: 0)
        result = 31 * result + (classificationDetails?.hashCode() ?: 0)
        result = 31 * result + (count?.hashCode() ?: 0)
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (partition?.hashCode() ?: 0)
        result = 31 * result + (policyDetails?.hashCode() ?: 0)
        result = 31 * result + (region?.hashCode() ?: 0)
        result = 31 * result + (resourcesAffected?.hashCode() ?: 0)
        result = 31 * result + (sample?.hashCode() ?: 0)
        result = 31 * result + (schemaVersion?.hashCode() ?: 0)
        result = 31 * result + (severity?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (updatedAt?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Matching the exact class means only another Finding can be equal.
        if (other == null || this::class != other::class) return false

        other as Finding

        // Returns false at the first differing field, checked in declaration order. Nested model
        // types compare through their own equals.
        if (accountId != other.accountId) return false
        if (archived != other.archived) return false
        if (category != other.category) return false
        if (classificationDetails != other.classificationDetails) return false
        if (count != other.count) return false
        if (createdAt != other.createdAt) return false
        if (description != other.description) return false
        if (id != other.id) return false
        if (partition != other.partition) return false
        if (policyDetails != other.policyDetails) return false
        if (region != other.region) return false
        if (resourcesAffected != other.resourcesAffected) return false
        if (sample != other.sample) return false
        if (schemaVersion != other.schemaVersion) return false
        if (severity != other.severity) return false
        if (title != other.title) return false
        if (type != other.type) return false
        if (updatedAt != other.updatedAt) return false

        return true
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder {
        var accountId: kotlin.String? = null

        var archived: kotlin.Boolean? = null

        var category: aws.sdk.kotlin.services.macie2.model.FindingCategory? = null

        var classificationDetails: aws.sdk.kotlin.services.macie2.model.ClassificationDetails? = null

        var count: kotlin.Long? = null

        var createdAt: aws.smithy.kotlin.runtime.time.Instant? = null

        var description: kotlin.String? = null

        var id: kotlin.String? = null

        var partition: kotlin.String? = null

        var policyDetails: aws.sdk.kotlin.services.macie2.model.PolicyDetails? = null

        var region: kotlin.String? = null

        var resourcesAffected: aws.sdk.kotlin.services.macie2.model.ResourcesAffected? = null

        var sample: kotlin.Boolean? = null

        var schemaVersion: kotlin.String? = null

        var severity: aws.sdk.kotlin.services.macie2.model.Severity? = null

        var title: kotlin.String? = null

        var type: aws.sdk.kotlin.services.macie2.model.FindingType? = null

        var updatedAt: aws.smithy.kotlin.runtime.time.Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Finding = Finding(this)

        /**
         * Returns the builder unchanged.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}

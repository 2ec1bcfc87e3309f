package aws.sdk.kotlin.services.macie2.model

/**
 * Usage record for one account: its id, two optional free-trial start instants and a list of
 * per-account usage entries. Values flow from the Builder into read-only properties at build time,
 * and toString, hashCode and equals go over the four fields in the same order. Because
 * UsageByAccount instances all compare equal, two records are equal when their usage lists have
 * the same length and their other fields are equal.
 */
class UsageRecord private constructor(builder: Builder) {
    val accountId: kotlin.String? = builder.accountId

    val automatedDiscoveryFreeTrialStartDate: aws.smithy.kotlin.runtime.time.Instant? = builder.automatedDiscoveryFreeTrialStartDate

    val freeTrialStartDate: aws.smithy.kotlin.runtime.time.Instant? = builder.freeTrialStartDate

    /**
     * A null list and an empty list are not the same here: null hashes as 0 while an empty list
     * hashes as 1, and equals tells them apart.
     */
    val usage: kotlin.collections.List<aws.sdk.kotlin.services.macie2.model.UsageByAccount>? = builder.usage

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.macie2.model.UsageRecord = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("UsageRecord(")
        append("accountId=$accountId,")
        append("automatedDiscoveryFreeTrialStartDate=$automatedDiscoveryFreeTrialStartDate,")
        append("freeTrialStartDate=$freeTrialStartDate,")
        append("usage=$usage")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = accountId?.hashCode() ?: 0
        result = 31 * result + (automatedDiscoveryFreeTrialStartDate?.hashCode() ?: 0)
        result = 31 * result + (freeTrialStartDate?.hashCode() ?: 0)
        result = 31 * result + (usage?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UsageRecord

        if (accountId != other.accountId) return false
        // Instants compare with their own equals, so two records match only when both start dates
        // are equal or both are absent.
        if (automatedDiscoveryFreeTrialStartDate != other.automatedDiscoveryFreeTrialStartDate) return false
        if (freeTrialStartDate != other.freeTrialStartDate) return false
        if (usage != other.usage) return false

        return true
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder {
        var accountId: kotlin.String? = null

        var automatedDiscoveryFreeTrialStartDate: aws.smithy.kotlin.runtime.time.Instant? = null

        var freeTrialStartDate: aws.smithy.kotlin.runtime.time.Instant? = null

        var usage: kotlin.collections.List<aws.sdk.kotlin.services.macie2.model.UsageByAccount>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UsageRecord = UsageRecord(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}

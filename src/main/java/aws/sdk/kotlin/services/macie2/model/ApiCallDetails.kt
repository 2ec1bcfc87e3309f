/*
 * Holds the details of an API call: its name, its service name and the first and last instants it
 * was seen, all nullable. Instances come only from the nested Builder. The companion invoke runs a
 * block on an empty builder, and copy seeds a builder from an existing instance; build then passes
 * the builder to the private constructor. Equality, hashing and the string form cover the same
 * four fields.
 */
package aws.sdk.kotlin.services.macie2.model

class ApiCallDetails private constructor(builder: Builder) {
    val api: String? = builder.api

    val apiServiceName: String? = builder.apiServiceName

    val firstSeen: aws.smithy.kotlin.runtime.time.Instant? = builder.firstSeen

    val lastSeen: aws.smithy.kotlin.runtime.time.Instant? = builder.lastSeen

    companion object {
        /**
         * Any field that the block leaves unset stays null in the result.
         */
        operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.macie2.model.ApiCallDetails = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ApiCallDetails(")
        append("api=$api,")
        append("apiServiceName=$apiServiceName,")
        append("firstSeen=$firstSeen,")
        append("lastSeen=$lastSeen")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Folds the fields in declaration order with multiplier 31, and a null counts as 0, so an
        // instance with every field null hashes to 0.
        var result = api?.hashCode() ?: 0
        result = 31 * result + (apiServiceName?.hashCode() ?: 0)
        result = 31 * result + (firstSeen?.hashCode() ?: 0)
        result = 31 * result + (lastSeen?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ApiCallDetails

        if (api != other.api) return false
        if (apiServiceName != other.apiServiceName) return false
        if (firstSeen != other.firstSeen) return false
        if (lastSeen != other.lastSeen) return false

        return true
    }

    /**
     * With the default empty block, this returns a new instance equal to this one.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.macie2.model.ApiCallDetails = Builder(this).apply(block).build()
    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder {
        var api: kotlin.String? = null

        var apiServiceName: kotlin.String? = null

        var firstSeen: aws.smithy.kotlin.runtime.time.Instant? = null

        var lastSeen: aws.smithy.kotlin.runtime.time.Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.macie2.model.ApiCallDetails) : this() {
            this.api = x.api
            this.apiServiceName = x.apiServiceName
            this.firstSeen = x.firstSeen
            this.lastSeen = x.lastSeen
        }

        @PublishedApi
        internal fun build(): ApiCallDetails = ApiCallDetails(this)

        internal fun correctErrors(): Builder = apply {
        }
    }

}

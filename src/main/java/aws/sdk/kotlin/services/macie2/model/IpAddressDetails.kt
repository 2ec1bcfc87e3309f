/*
 * Holds an optional IPv4 string plus four optional nested objects. The companion invoke fills a
 * Builder through the caller's block and calls build(). The private constructor reads each
 * property once. Equality and hashing delegate to the nested objects' own equals and hashCode,
 * such as IpCity and IpCountry, which compare their fields.
 */
package aws.sdk.kotlin.services.macie2.model

class IpAddressDetails private constructor(builder: Builder) {
    /**
     * The value is stored as given. No parsing or format check happens on the way from the
     * builder.
     */
    val ipAddressV4: kotlin.String? = builder.ipAddressV4

    val ipCity: aws.sdk.kotlin.services.macie2.model.IpCity? = builder.ipCity

    val ipCountry: aws.sdk.kotlin.services.macie2.model.IpCountry? = builder.ipCountry

    val ipGeoLocation: aws.sdk.kotlin.services.macie2.model.IpGeoLocation? = builder.ipGeoLocation

    val ipOwner: aws.sdk.kotlin.services.macie2.model.IpOwner? = builder.ipOwner

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.macie2.model.IpAddressDetails = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("IpAddressDetails(")
        append("ipAddressV4=$ipAddressV4,")
        append("ipCity=$ipCity,")
        append("ipCountry=$ipCountry,")
        append("ipGeoLocation=$ipGeoLocation,")
        append("ipOwner=$ipOwner")
        append(")")
    }

    /**
     * Nested objects add their own field-based hashes. So two instances built with separate but
     * equal IpCity objects still hash alike.
     */
    override fun hashCode(): kotlin.Int {
        var result = ipAddressV4?.hashCode() ?: 0
        result = 31 * result + (ipCity?.hashCode() ?: 0)
        result = 31 * result + (ipCountry?.hashCode() ?: 0)
        result = 31 * result + (ipGeoLocation?.hashCode() ?: 0)
        result = 31 * result + (ipOwner?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as IpAddressDetails

        // Nested properties are compared with their own equals. IpCity and IpCountry compare by
        // field, so separately built but equal parts count as a match.
        if (ipAddressV4 != other.ipAddressV4) return false
        if (ipCity != other.ipCity) return false
        if (ipCountry != other.ipCountry) return false
        if (ipGeoLocation != other.ipGeoLocation) return false
        if (ipOwner != other.ipOwner) return false

        return true
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder {
        var ipAddressV4: kotlin.String? = null

        var ipCity: aws.sdk.kotlin.services.macie2.model.IpCity? = null

        var ipCountry: aws.sdk.kotlin.services.macie2.model.IpCountry? = null

        var ipGeoLocation: aws.sdk.kotlin.services.macie2.model.IpGeoLocation? = null

        var ipOwner: aws.sdk.kotlin.services.macie2.model.IpOwner? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): IpAddressDetails = IpAddressDetails(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}

/*
 * Holds an optional pair of Double coordinates, lat and lon, filled in through a Builder whose
 * values the private constructor reads once. Equality, hashing and the text form all cover both
 * fields.
 */
package aws.sdk.kotlin.services.macie2.model

class IpGeoLocation private constructor(builder: Builder) {
    val lat: kotlin.Double? = builder.lat

    val lon: kotlin.Double? = builder.lon

    companion object {
        /**
         * Runs the block on a fresh Builder, then has build create the instance from the builder's
         * values at that moment.
         */
        operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.macie2.model.IpGeoLocation = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("IpGeoLocation(")
        append("lat=$lat,")
        append("lon=$lon")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null field counts as 0. With lon null, the result is 31 times lat's hash. Int overflow
        // simply wraps around.
        var result = lat?.hashCode() ?: 0
        result = 31 * result + (lon?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as IpGeoLocation

        if (lat != other.lat) return false
        if (lon != other.lon) return false

        return true
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder {
        var lat: kotlin.Double? = null

        var lon: kotlin.Double? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): IpGeoLocation = IpGeoLocation(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}

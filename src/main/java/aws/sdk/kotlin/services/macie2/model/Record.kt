/*
 * Record has no properties. Every Record prints as Record() and equals every other Record.
 */
package aws.sdk.kotlin.services.macie2.model

class Record private constructor(builder: Builder) {
    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.macie2.model.Record = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = "Record()"

    /**
     * The class object's hash is the same for every instance, so hash-based sets hold at most one
     * Record.
     */
    override fun hashCode(): kotlin.Int = this::class.hashCode()

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        return other != null && this::class == other::class
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Record = Record(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}

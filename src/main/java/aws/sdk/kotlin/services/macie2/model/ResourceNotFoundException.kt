/*
 * Error type carrying only an optional message. build hands that message from the Builder to the
 * Macie2Exception constructor, and there is no companion invoke.
 */
package aws.sdk.kotlin.services.macie2.model

class ResourceNotFoundException private constructor(builder: Builder) : Macie2Exception(builder.message) {
    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder {
        var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ResourceNotFoundException = ResourceNotFoundException(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}

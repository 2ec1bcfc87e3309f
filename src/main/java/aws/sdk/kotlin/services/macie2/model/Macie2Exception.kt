/*
 * Defines an open exception for this service that extends ServiceException and takes an optional
 * message and cause.
 */
package aws.sdk.kotlin.services.macie2.model

open class Macie2Exception : aws.smithy.kotlin.runtime.ServiceException {
    constructor(message: kotlin.String?) : super(message)

    constructor(message: kotlin.String?, cause: kotlin.Throwable?) : super(message, cause)
}

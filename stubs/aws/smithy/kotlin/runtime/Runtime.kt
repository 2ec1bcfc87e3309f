// Stand-in for the runtime library that the service client's files import: the DSL marker and
// the base of the service's exceptions, which carries the error metadata of a failed call.
package aws.smithy.kotlin.runtime

import aws.smithy.kotlin.runtime.http.HttpResponse

@DslMarker
annotation class SdkDsl

open class ServiceException(message: String?, cause: Throwable? = null) : RuntimeException(message, cause) {
    var errorCode: String? = null
        internal set

    var response: HttpResponse? = null
        internal set
}

// Stand-in for the runtime library that the service client's files import: the HTTP request and
// its URL.
package aws.smithy.kotlin.runtime.http.request

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class HttpRequestBuilder {
    var method: HttpMethod = HttpMethod.GET

    val url = UrlBuilder()

    var body: HttpBody = HttpBody.Empty

    val headers = Headers()
}

fun HttpRequestBuilder.url(block: UrlBuilder.() -> Unit) {
    url.block()
}

/**
 * toString gives the encoded path and query, e.g. "/tags/a%2Fb?tagKeys=x&tagKeys=y".
 */
class UrlBuilder {
    val path = PathBuilder()

    val parameters = ParametersBuilder()

    override fun toString(): String = path.encoded + parameters
}

class PathBuilder {
    var encoded: String = ""

    /**
     * Sets the path from segments that are already encoded, joined by '/'.
     */
    fun encodedSegments(block: MutableList<String>.() -> Unit) {
        encoded = mutableListOf<String>().apply(block).joinToString("/", prefix = "/")
    }
}

/**
 * Takes names and values as they are and encodes them with the encoding given.
 */
class ParametersBuilder {
    private val encodedPairs = mutableListOf<String>()
    private var encoding = PercentEncoding.SmithyLabel

    fun decodedParameters(encoding: PercentEncoding, block: ParametersBuilder.() -> Unit) {
        this.encoding = encoding
        block()
    }

    fun add(name: String, value: String) {
        encodedPairs += encoding.encode(name) + "=" + encoding.encode(value)
    }

    fun addAll(name: String, values: List<String>) = values.forEach { add(name, it) }

    override fun toString(): String = if (encodedPairs.isEmpty()) "" else encodedPairs.joinToString("&", prefix = "?")
}

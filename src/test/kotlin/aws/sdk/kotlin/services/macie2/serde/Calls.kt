package aws.sdk.kotlin.services.macie2.serde

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

// What the runtime does around the serializer and deserializer classes, for the tests.

val context = ExecutionContext()

fun <T> HttpSerializer.NonStreaming<T>.request(input: T): HttpRequestBuilder = serialize(context, input)

/**
 * Null when the request body gives nothing to read.
 */
val HttpRequestBuilder.bodyText: String? get() = body.readAll()?.decodeToString()

/**
 * Runs the deserializer on a response with this status and body, and the error type header if
 * one is given.
 */
fun <T> HttpDeserializer.NonStreaming<T>.respond(status: Int, body: String?, errorType: String? = null): T {
    val headers = Headers()
    // Without errorType no error type header is sent, and any error code must come from the body.
    if (errorType != null) headers["X-Amzn-Errortype"] = errorType
    val bytes = body?.encodeToByteArray()
    val response = HttpResponse(HttpStatusCode(status), headers, HttpBody.fromBytes(bytes))
    // The same bytes go into the body and into the payload argument, since deserializers read the
    // payload parameter directly.
    return deserialize(context, HttpCall(HttpRequestBuilder(), response), bytes)
}

fun json(text: String) = JsonDeserializer(text.encodeToByteArray())

fun <T> written(value: T, write: (JsonSerializer, T) -> Unit): String =
    JsonSerializer().also { write(it, value) }.toByteArray().decodeToString()

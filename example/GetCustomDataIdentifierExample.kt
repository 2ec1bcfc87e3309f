// Does the runtime's part for one operation, GetCustomDataIdentifier: serializes the request,
// then deserializes a response made from the status and body file given on the command line.
package aws.sdk.kotlin.services.macie2.example

import aws.sdk.kotlin.services.macie2.model.GetCustomDataIdentifierRequest
import aws.sdk.kotlin.services.macie2.model.Macie2Exception
import aws.sdk.kotlin.services.macie2.serde.GetCustomDataIdentifierOperationDeserializer
import aws.sdk.kotlin.services.macie2.serde.GetCustomDataIdentifierOperationSerializer
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import java.io.File

/**
 * Arguments are read by position: args[0] is the HTTP status code, args[1] the path of the
 * response body file, and args[2], if present, the identifier put into the request.
 */
fun main(args: Array<String>) {
    // Checked before any indexing, so args[0] and args[1] below cannot go out of bounds.
    if (args.size < 2) {
        println("usage: STATUS BODY_FILE [IDENTIFIER]")
        return
    }
    val context = ExecutionContext()
    val request = try {
        // getOrNull(2) yields null when only two arguments are given, so the request is then built
        // with no id.
        GetCustomDataIdentifierOperationSerializer().serialize(context, GetCustomDataIdentifierRequest { id = args.getOrNull(2) })
    } catch (e: IllegalArgumentException) {
        println("request not built: ${e.message}")
        return
    }
    println("${request.method} ${request.url}")
    println(request.body.readAll()?.decodeToString() ?: "(no body)")

    val payload = File(args[1]).readBytes()
    // A status that is not an integer makes toInt throw NumberFormatException, which nothing here
    // catches; the headers are left empty.
    val response = HttpResponse(HttpStatusCode(args[0].toInt()), Headers(), HttpBody.fromBytes(payload))
    try {
        // The same context and request from above are paired with the built response; only
        // Macie2Exception is caught below, so any other failure ends the program.
        println(GetCustomDataIdentifierOperationDeserializer().deserialize(context, HttpCall(request, response), payload))
    } catch (e: Macie2Exception) {
        println("${e::class.simpleName}: ${e.message} (error code ${e.errorCode})")
    }
}

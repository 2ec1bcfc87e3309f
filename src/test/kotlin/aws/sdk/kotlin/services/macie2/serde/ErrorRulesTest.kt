/*
 * Checks the rules that every operation shares rather than any one operation's fields. It covers
 * how a failed call's error code is found and which exception it becomes, how the JSON reader
 * treats unknown keys and null list elements, and how a path label and query values are
 * percent-encoded. Each test drives a serializer or deserializer directly through request or
 * respond, with no client in between.
 */
package aws.sdk.kotlin.services.macie2.serde

import aws.sdk.kotlin.services.macie2.model.AccessDeniedException
import aws.sdk.kotlin.services.macie2.model.Macie2Exception
import aws.sdk.kotlin.services.macie2.model.ThrottlingException
import aws.sdk.kotlin.services.macie2.model.UntagResourceRequest
import aws.smithy.kotlin.runtime.serde.DeserializationException
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertIs
import kotlin.test.assertNotNull

class ErrorRulesTest {
    /**
     * One instance serves every test. Each respond call is given its own status and body, so
     * nothing carries over between calls.
     */
    private val deserializer = TestCustomDataIdentifierOperationDeserializer()

    @Test
    fun errorCodeComesFromHeaderOrBody() {
        val fromHeader = assertFailsWith<ThrottlingException> {
            deserializer.respond(429, """{"message":"slow down"}""", "ThrottlingException:http://internal")
        }
        assertEquals("slow down", fromHeader.message)
        assertEquals("ThrottlingException", fromHeader.errorCode)
        assertEquals(429, fromHeader.response?.status?.value)

        val fromBody = assertFailsWith<AccessDeniedException> {
            // With no header, "__type" supplies the code. Cutting after '#' turns
            // "aws.protocoltests#AccessDeniedException" into "AccessDeniedException".
            deserializer.respond(403, """{"__type":"aws.protocoltests#AccessDeniedException","message":"no"}""")
        }
        assertEquals("no", fromBody.message)
        assertEquals("AccessDeniedException", fromBody.errorCode)
    }

    @Test
    fun unknownCodeOrUnreadableBodyGivesPlainException() {
        // "Teapot" names no modelled error, so the test expects exactly the base type, not a
        // subclass, still carrying that code and message.
        val unknown = assertFailsWith<Macie2Exception> { deserializer.respond(400, """{"code":"Teapot","message":"short and stout"}""") }
        assertEquals(Macie2Exception::class, unknown::class)
        assertEquals("short and stout", unknown.message)
        assertEquals("Teapot", unknown.errorCode)

        // The body is not JSON, so reading the error details fails. The test expects the base
        // exception anyway, with the read failure kept as its cause and the 500 response attached.
        val unreadable = assertFailsWith<Macie2Exception> { deserializer.respond(500, "<html>oops</html>") }
        assertEquals(Macie2Exception::class, unreadable::class)
        assertNotNull(unreadable.cause)
        assertEquals(500, unreadable.response?.status?.value)
    }

    @Test
    fun readersSkipUnknownKeysAndRejectNullElements() {
        // "extra" and "more" are unknown keys. Their whole values, nested object and null
        // included, are skipped, and only matchCount is read.
        val response = deserializer.respond(200, """{"extra":{"a":[1,{"b":null}]},"matchCount":7,"more":[true]}""")
        assertEquals(7, response.matchCount)

        val failure = assertFailsWith<DeserializationException> {
            // A null inside a list is not passed over the way a null member of an object is. This
            // document reader is expected to reject it with the message below.
            deserializeSensitivityInspectionTemplateExcludesDocument(json("""{"managedDataIdentifierIds":["a",null]}"""))
        }
        assertEquals("Invalid server response, missing required field from 'managedDataIdentifierIds'.", failure.message)
    }

    @Test
    fun labelStaysOneSegmentAndQueryIsEncoded() {
        val request = UntagResourceOperationSerializer().request(UntagResourceRequest {
            // Every ':' becomes %3A, the '/' becomes %2F and the space becomes %20, so the whole
            // ARN stays one path segment after "/tags".
            resourceArn = "arn:aws:macie2:us-east-1:123456789012:allow-list/a b"
            tagKeys = listOf("team", "cost center")
        })
        assertEquals(
            "/tags/arn%3Aaws%3Amacie2%3Aus-east-1%3A123456789012%3Aallow-list%2Fa%20b?tagKeys=team&tagKeys=cost%20center",
            request.url.toString(),
        )
        // With no resourceArn the label has no value, and building the request is expected to fail
        // with IllegalArgumentException.
        assertIs<IllegalArgumentException>(runCatching { UntagResourceOperationSerializer().request(UntagResourceRequest { }) }.exceptionOrNull())
    }
}

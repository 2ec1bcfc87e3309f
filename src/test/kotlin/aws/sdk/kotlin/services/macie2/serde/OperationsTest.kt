/*
 * Each operation gets one test that checks both directions. On the request side it checks the
 * method, the encoded URL and the exact JSON body a serializer builds; on the response side it
 * checks what the deserializer reads from a sample body. Two private helpers hold the checks most
 * tests repeat. jsonRequest compares a whole request against literal strings, and failsWith sends
 * a 400 reply and expects one modelled exception. Operations with no serializer check here are
 * tested only through their deserializer.
 */
package aws.sdk.kotlin.services.macie2.serde

import aws.sdk.kotlin.services.macie2.model.*
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.time.Instant
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertIs
import kotlin.test.assertNull
import kotlin.test.assertTrue

// Each operation goes through its serializer class (request -> HTTP request) and its
// deserializer class (2xx body -> response; one error status -> the typed exception it maps to).
class OperationsTest {
    /**
     * Sends status 400 with the code only in the error-type header. The body supplies the message
     * plus an unknown "extra" key that must be skipped. The reified type lets the caller name the
     * exception the code should map to, as in failsWith<ThrottlingException>(d,
     * "ThrottlingException").
     */
    private inline fun <reified E : Macie2Exception> failsWith(d: HttpDeserializer.NonStreaming<*>, code: String) {
        val e = assertFailsWith<E> { d.respond(400, """{"message":"bad: $code","extra":1}""", code) }
        assertEquals("bad: $code", e.message)
        assertEquals(code, e.errorCode)
    }

    /**
     * The URL is compared in its encoded form and the body as exact text. Key order, spacing and
     * escaping therefore all have to match the expected string.
     */
    private fun jsonRequest(req: aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder, method: HttpMethod, url: String, body: String) {
        assertEquals(method, req.method)
        assertEquals(url, req.url.toString())
        assertEquals("application/json", req.headers["Content-Type"])
        assertEquals(body, req.bodyText)
    }

    @Test
    fun createCustomDataIdentifier() {
        // Every member is set, to show each one reaches the body. maximumMatchDistance = 0 still
        // appears as 0, and an empty SeverityLevel serializes as {}.
        val set = CreateCustomDataIdentifierOperationSerializer().request(
            CreateCustomDataIdentifierRequest {
                clientToken = "tok-1"
                name = "ids"
                regex = "\\d{4}"
                keywords = listOf("id")
                maximumMatchDistance = 0
                severityLevels = listOf(SeverityLevel {})
                tags = mapOf("team" to "a")
            },
        )
        // The Kotlin regex is \d{4}. JSON doubles the backslash, which is why the expected text
        // shows "\\d{4}".
        jsonRequest(
            set, HttpMethod.POST, "/custom-data-identifiers",
            """{"clientToken":"tok-1","keywords":["id"],"maximumMatchDistance":0,"name":"ids","regex":"\\d{4}",""" +
                """"severityLevels":[{}],"tags":{"team":"a"}}""",
        )

        // No clientToken is set here, so the serializer is expected to fill one in.
        val unset = CreateCustomDataIdentifierOperationSerializer().request(CreateCustomDataIdentifierRequest { name = "n" })
        // Pulls the generated token value out of the body text; the !! assumes this request has a
        // body.
        val token = Regex("\"clientToken\":\"([^\"]+)\"").find(unset.bodyText!!)?.groupValues?.get(1)
        // The token source in use returns a random UUID string, which is 36 characters of
        // lowercase hex digits and dashes, so this checks the shape rather than a value.
        assertTrue(token != null && Regex("[0-9a-f-]{36}").matches(token), "generated token in ${unset.bodyText}")
    }

    @Test
    fun createFindingsFilter() {
        val d = CreateFindingsFilterOperationDeserializer()
        // The body carries arn and id, yet the result is compared with an empty response. This is
        // the behaviour the check holds the deserializer to.
        assertEquals(CreateFindingsFilterResponse {}, d.respond(200, """{"arn":"arn:f","id":"f1"}"""))
        failsWith<ServiceQuotaExceededException>(d, "ServiceQuotaExceededException")
    }

    @Test
    fun describeClassificationJob() {
        val d = DescribeClassificationJobOperationDeserializer()
        // The body mixes every value kind: a string enum, ISO-8601 timestamps, a list, a boolean,
        // an integer, a map, a nested structure and an unknown "unknown" object that must be
        // skipped.
        val r = d.respond(
            200,
            """{"jobId":"j1","jobStatus":"USER_PAUSED","createdAt":"2024-01-02T03:04:05Z","allowListIds":["a1","a2"],
               "initialRun":true,"samplingPercentage":50,"tags":{"k":"v"},"unknown":{"x":[1]},
               "userPausedDetails":{"jobImminentExpirationHealthEventArn":"arn:h","jobPausedAt":"2024-02-01T00:00:00Z"},"name":"job"}""",
        )
        assertEquals("j1", r.jobId)
        // An enum is checked through its raw string value.
        assertEquals("USER_PAUSED", r.jobStatus?.value)
        assertEquals(Instant.fromIso8601("2024-01-02T03:04:05Z"), r.createdAt)
        assertEquals(listOf("a1", "a2"), r.allowListIds)
        assertEquals(true, r.initialRun)
        assertEquals(50, r.samplingPercentage)
        assertEquals(mapOf("k" to "v"), r.tags)
        assertEquals("arn:h", r.userPausedDetails?.jobImminentExpirationHealthEventArn)
        assertEquals("job", r.name)
        failsWith<ResourceNotFoundException>(d, "ResourceNotFoundException")
    }

    @Test
    fun getAutomatedDiscoveryConfiguration() {
        // The request has no members, so the URL is the bare path with no query and the request
        // has no body.
        val req = GetAutomatedDiscoveryConfigurationOperationSerializer().request(GetAutomatedDiscoveryConfigurationRequest {})
        assertEquals(HttpMethod.GET, req.method)
        assertEquals("/automated-discovery/configuration", req.url.toString())
        assertNull(req.bodyText)

        val d = GetAutomatedDiscoveryConfigurationOperationDeserializer()
        val r = d.respond(
            200,
            """{"status":"ENABLED","autoEnableOrganizationMembers":"NEW","classificationScopeId":"cs1",
               "lastUpdatedAt":"2024-05-06T07:08:09Z"}""",
        )
        assertEquals("ENABLED", r.status?.value)
        // The wire value "NEW" is expected to become the AutoEnableMode.New constant.
        assertEquals(AutoEnableMode.New, r.autoEnableOrganizationMembers)
        assertEquals("cs1", r.classificationScopeId)
        assertEquals(Instant.fromIso8601("2024-05-06T07:08:09Z"), r.lastUpdatedAt)
        failsWith<AccessDeniedException>(d, "AccessDeniedException")
    }

    @Test
    fun getBucketStatistics() {
        val d = GetBucketStatisticsOperationDeserializer()
        // The counts in the body are expected to leave the compared response equal to an empty
        // one.
        assertEquals(GetBucketStatisticsResponse {}, d.respond(200, """{"bucketCount":3,"objectCount":{"total":9}}"""))
        failsWith<ThrottlingException>(d, "ThrottlingException")
    }

    @Test
    fun getCustomDataIdentifier() {
        // The id is a path label, so its '/' is encoded to %2F and its space to %20, and it stays
        // one segment.
        val req = GetCustomDataIdentifierOperationSerializer().request(GetCustomDataIdentifierRequest { id = "a/b c" })
        assertEquals(HttpMethod.GET, req.method)
        assertEquals("/custom-data-identifiers/a%2Fb%20c", req.url.toString())

        val d = GetCustomDataIdentifierOperationDeserializer()
        val r = d.respond(
            200,
            """{"id":"c1","arn":"arn:c","createdAt":"2023-03-04T05:06:07Z","deleted":false,"keywords":["k1","k2"],
               "maximumMatchDistance":25,"regex":"[0-9]+","severityLevels":[{"occurrencesThreshold":1,"severity":"LOW"}],"tags":{"t":"v"}}""",
        )
        assertEquals("c1", r.id)
        assertEquals("arn:c", r.arn)
        assertEquals(Instant.fromIso8601("2023-03-04T05:06:07Z"), r.createdAt)
        assertEquals(false, r.deleted)
        assertEquals(listOf("k1", "k2"), r.keywords)
        assertEquals(25, r.maximumMatchDistance)
        assertEquals("[0-9]+", r.regex)
        // Only the list size is checked; the fields inside the severity entry are not.
        assertEquals(1, r.severityLevels?.size)
        assertEquals(mapOf("t" to "v"), r.tags)
        failsWith<ResourceNotFoundException>(d, "ResourceNotFoundException")
    }

    @Test
    fun getFindingStatistics() {
        val d = GetFindingStatisticsOperationDeserializer()
        // Like the other empty-response checks, the test expects this body to give a response
        // equal to an empty one.
        assertEquals(GetFindingStatisticsResponse {}, d.respond(200, """{"countsByGroup":[{"count":2,"groupKey":"High"}]}"""))
        failsWith<ValidationException>(d, "ValidationException")
    }

    @Test
    fun getSensitiveDataOccurrencesAvailability() {
        // The label sits in the middle of the path, so "f/1" must become f%2F1 between "/findings"
        // and "/reveal/availability".
        val req = GetSensitiveDataOccurrencesAvailabilityOperationSerializer().request(
            GetSensitiveDataOccurrencesAvailabilityRequest { findingId = "f/1" },
        )
        assertEquals(HttpMethod.GET, req.method)
        assertEquals("/findings/f%2F1/reveal/availability", req.url.toString())

        val d = GetSensitiveDataOccurrencesAvailabilityOperationDeserializer()
        // Both lists of enums are read in order and compared through their raw values.
        val r = d.respond(200, """{"code":"UNAVAILABLE","reasons":["OBJECT_UNAVAILABLE","INVALID_RESULT_SIGNATURE"]}""")
        assertEquals("UNAVAILABLE", r.code?.value)
        assertEquals(listOf("OBJECT_UNAVAILABLE", "INVALID_RESULT_SIGNATURE"), r.reasons?.map { it.value })
        failsWith<InternalServerException>(d, "InternalServerException")
    }

    @Test
    fun getSensitiveDataOccurrences() {
        val d = GetSensitiveDataOccurrencesOperationDeserializer()
        // The nested map of occurrences is expected to leave the response equal to an empty one.
        assertEquals(
            GetSensitiveDataOccurrencesResponse {},
            d.respond(200, """{"status":"SUCCESS","sensitiveDataOccurrences":{"SSN":[{"value":"x"}]}}"""),
        )
        failsWith<ConflictException>(d, "ConflictException")
    }

    @Test
    fun getUsageTotals() {
        // Query values are encoded as well, so "MONTH TO/DATE" becomes MONTH%20TO%2FDATE.
        val req = GetUsageTotalsOperationSerializer().request(GetUsageTotalsRequest { timeRange = "MONTH TO/DATE" })
        assertEquals(HttpMethod.GET, req.method)
        assertEquals("/usage?timeRange=MONTH%20TO%2FDATE", req.url.toString())
        // With timeRange unset no parameter is added, and the URL has no '?' at all.
        assertEquals("/usage", GetUsageTotalsOperationSerializer().request(GetUsageTotalsRequest {}).url.toString())

        val d = GetUsageTotalsOperationDeserializer()
        val r = d.respond(
            200,
            """{"timeRange":"PAST_30_DAYS","usageTotals":[{"currency":"USD","estimatedCost":"1.25","type":"DATA_INVENTORY_EVALUATION"}]}""",
        )
        assertEquals("PAST_30_DAYS", r.timeRange?.value)
        // single() also asserts that exactly one usage total was read.
        val total = r.usageTotals!!.single()
        assertEquals("USD", total.currency?.value)
        // estimatedCost arrives as a JSON string and stays a string, "1.25", not a number.
        assertEquals("1.25", total.estimatedCost)
        assertEquals("DATA_INVENTORY_EVALUATION", total.type?.value)
        failsWith<ServiceQuotaExceededException>(d, "ServiceQuotaExceededException")
    }

    @Test
    fun listManagedDataIdentifiers() {
        val d = ListManagedDataIdentifiersOperationDeserializer()
        assertEquals(
            ListManagedDataIdentifiersResponse {},
            d.respond(200, """{"items":[{"category":"PII","id":"SSN"}],"nextToken":"t"}"""),
        )
        failsWith<AccessDeniedException>(d, "AccessDeniedException")
    }

    @Test
    fun testCustomDataIdentifier() {
        val d = TestCustomDataIdentifierOperationDeserializer()
        // The unknown "other" key comes before matchCount, so skipping it must not lose the field
        // that follows.
        assertEquals(7, d.respond(200, """{"other":"x","matchCount":7}""").matchCount)
        failsWith<ValidationException>(d, "ValidationException")
    }

    @Test
    fun untagResource() {
        val req = UntagResourceOperationSerializer().request(
            UntagResourceRequest {
                resourceArn = "arn:aws:macie2:us-east-1:1:x/y"
                tagKeys = listOf("a", "b c")
            },
        )
        assertEquals(HttpMethod.DELETE, req.method)
        // The list gives one "tagKeys" pair per key, in list order, and the space in "b c" is
        // encoded to %20.
        assertEquals("/tags/arn%3Aaws%3Amacie2%3Aus-east-1%3A1%3Ax%2Fy?tagKeys=a&tagKeys=b%20c", req.url.toString())

        val d = UntagResourceOperationDeserializer()
        // A 204 with no body is expected to give an empty response.
        assertEquals(UntagResourceResponse {}, d.respond(204, null))
        // The operation maps no error codes of its own: the base exception carries code and message.
        val e = assertFailsWith<Macie2Exception> { d.respond(400, """{"message":"nope"}""", "SomeError") }
        assertEquals("nope", e.message)
        assertEquals("SomeError", e.errorCode)
    }

    @Test
    fun updateAllowList() {
        val req = UpdateAllowListOperationSerializer().request(
            UpdateAllowListRequest {
                // The id goes only into the path, encoded as al%201. The body carries just
                // criteria, description and name.
                id = "al 1"
                name = "list"
                description = "d"
                criteria = AllowListCriteria { regex = "x+" }
            },
        )
        jsonRequest(req, HttpMethod.PUT, "/allow-lists/al%201", """{"criteria":{"regex":"x+"},"description":"d","name":"list"}""")

        val d = UpdateAllowListOperationDeserializer()
        val r = d.respond(200, """{"arn":"arn:al","id":"al1"}""")
        assertEquals("arn:al", r.arn)
        assertEquals("al1", r.id)
        failsWith<ResourceNotFoundException>(d, "ResourceNotFoundException")
    }

    @Test
    fun updateAutomatedDiscoveryConfiguration() {
        val req = UpdateAutomatedDiscoveryConfigurationOperationSerializer().request(
            UpdateAutomatedDiscoveryConfigurationRequest {
                // The enum constant All is written as its wire value "ALL".
                autoEnableOrganizationMembers = AutoEnableMode.All
                status = AutomatedDiscoveryStatus.fromValue("ENABLED")
            },
        )
        jsonRequest(
            req, HttpMethod.PUT, "/automated-discovery/configuration",
            """{"autoEnableOrganizationMembers":"ALL","status":"ENABLED"}""",
        )

        val d = UpdateAutomatedDiscoveryConfigurationOperationDeserializer()
        // An empty JSON object is enough for a success, and the response equals an empty one.
        assertEquals(UpdateAutomatedDiscoveryConfigurationResponse {}, d.respond(200, "{}"))
        failsWith<ValidationException>(d, "ValidationException")
    }

    @Test
    fun updateClassificationJob() {
        val d = UpdateClassificationJobOperationDeserializer()
        assertEquals(UpdateClassificationJobResponse {}, d.respond(200, "{}"))
        failsWith<ConflictException>(d, "ConflictException")
    }

    @Test
    fun updateMacieSession() {
        val req = UpdateMacieSessionOperationSerializer().request(
            UpdateMacieSessionRequest {
                // fromValue builds the enum from its wire string, which the body must repeat
                // unchanged.
                findingPublishingFrequency = FindingPublishingFrequency.fromValue("SIX_HOURS")
                status = MacieSessionStatus.fromValue("PAUSED")
            },
        )
        jsonRequest(req, HttpMethod.PATCH, "/macie", """{"findingPublishingFrequency":"SIX_HOURS","status":"PAUSED"}""")

        val d = UpdateMacieSessionOperationDeserializer()
        assertEquals(UpdateMacieSessionResponse {}, d.respond(200, "{}"))
        failsWith<ThrottlingException>(d, "ThrottlingException")
    }

    @Test
    fun updateMemberSession() {
        val req = UpdateMemberSessionOperationSerializer().request(
            UpdateMemberSessionRequest {
                // The id is encoded into the path as 1234%2F5 and left out of the body, which
                // carries only status.
                id = "1234/5"
                status = MacieSessionStatus.fromValue("ENABLED")
            },
        )
        jsonRequest(req, HttpMethod.PATCH, "/macie/members/1234%2F5", """{"status":"ENABLED"}""")

        val d = UpdateMemberSessionOperationDeserializer()
        assertEquals(UpdateMemberSessionResponse {}, d.respond(200, "{}"))
        failsWith<InternalServerException>(d, "InternalServerException")
    }

    @Test
    fun updateOrganizationConfiguration() {
        val d = UpdateOrganizationConfigurationOperationDeserializer()
        // Only the response type is checked here, not its contents.
        assertIs<UpdateOrganizationConfigurationResponse>(d.respond(200, "{}"))
        failsWith<AccessDeniedException>(d, "AccessDeniedException")
    }
}

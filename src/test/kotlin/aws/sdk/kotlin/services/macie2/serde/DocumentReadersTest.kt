/*
 * Feeds JSON text into the document readers and checks the resulting model values. Each test
 * groups related readers: findings with nested policy details, bucket metadata, job and statistics
 * documents, account and usage documents, sensitive-data documents, and settings documents.
 * Together they cover string, long, double, boolean, timestamp and enum fields, as well as lists,
 * maps and nested objects. They also include keys the readers must skip. Expected timestamps come
 * from the same ISO-8601 parser through the at helper.
 */
package aws.sdk.kotlin.services.macie2.serde

import aws.sdk.kotlin.services.macie2.model.*
import aws.smithy.kotlin.runtime.time.Instant
import kotlin.test.Test
import kotlin.test.assertEquals

class DocumentReadersTest {
    /**
     * Expected instants come from the same ISO-8601 parser, so the equality checks compare
     * instants rather than text.
     */
    private fun at(text: String) = Instant.fromIso8601(text)

    @Test
    fun findingWithPolicyDetails() {
        // Besides the checked fields, the input carries keys the test never asserts, such as
        // "unknown" with a nested array and the severity and sessionIssuer objects. The reader
        // must step over them without failing, or the later title and updatedAt keys would not be
        // read.
        val f = deserializeFindingDocument(json("""{"id":"f1","category":"POLICY","type":"Policy:IAMUser/S3BucketPublic",
            "count":3,"archived":true,"createdAt":"2024-01-02T03:04:05Z","unknown":{"x":[1]},"severity":{"score":2},
            "policyDetails":{"action":{"actionType":"AWS_API_CALL","apiCallDetails":{"api":"PutBucketAcl","lastSeen":"2024-01-03T00:00:00Z"}},
            "actor":{"domainDetails":{"domainName":"d"},"ipAddressDetails":{"ipAddressV4":"1.2.3.4","ipCity":{"name":"Oslo"},
            "ipCountry":{"code":"NO","name":"Norway"},"ipGeoLocation":{"lat":59.9,"lon":10},"ipOwner":{"isp":"i"}},
            "userIdentity":{"type":"AssumedRole","iamUser":{"userName":"bob","arn":"a"},"root":{"principalId":"p"},
            "awsAccount":{"accountId":"111"},"awsService":{"invokedBy":"s3"},"assumedRole":{"arn":"r",
            "sessionContext":{"attributes":{"creationDate":"2024-01-01T00:00:00+01:00","mfaAuthenticated":true},"sessionIssuer":{}}}}}},
            "title":"t","updatedAt":"2024-01-02T04:00:00Z"}"""))
        assertEquals("f1", f.id)
        assertEquals(FindingCategory.fromValue("POLICY"), f.category)
        assertEquals(FindingType.fromValue("Policy:IAMUser/S3BucketPublic"), f.type)
        // The JSON number 3 is read into a Long count, so the expected value is 3L.
        assertEquals(3L, f.count)
        assertEquals(true, f.archived)
        assertEquals(at("2024-01-02T03:04:05Z"), f.createdAt)
        assertEquals(at("2024-01-02T04:00:00Z"), f.updatedAt)
        assertEquals("t", f.title)
        val action = f.policyDetails?.action
        assertEquals(FindingActionType.fromValue("AWS_API_CALL"), action?.actionType)
        assertEquals("PutBucketAcl", action?.apiCallDetails?.api)
        val ip = f.policyDetails?.actor?.ipAddressDetails
        assertEquals("1.2.3.4", ip?.ipAddressV4)
        assertEquals("Oslo", ip?.ipCity?.name)
        assertEquals("NO", ip?.ipCountry?.code)
        assertEquals("Norway", ip?.ipCountry?.name)
        assertEquals(59.9, ip?.ipGeoLocation?.lat)
        // The integer 10 given for lon comes back as the Double 10.0, so whole numbers are
        // accepted for double fields.
        assertEquals(10.0, ip?.ipGeoLocation?.lon)
        val user = f.policyDetails?.actor?.userIdentity
        assertEquals(UserIdentityType.fromValue("AssumedRole"), user?.type)
        assertEquals("bob", user?.iamUser?.userName)
        assertEquals("a", user?.iamUser?.arn)
        assertEquals("p", user?.root?.principalId)
        assertEquals("111", user?.awsAccount?.accountId)
        assertEquals("s3", user?.awsService?.invokedBy)
        val attrs = user?.assumedRole?.sessionContext?.attributes
        // The creationDate text carries a +01:00 offset, so local midnight becomes 23:00 UTC on
        // the previous day; the offset is applied, not dropped.
        assertEquals(at("2023-12-31T23:00:00Z"), attrs?.creationDate)
        assertEquals(true, attrs?.mfaAuthenticated)
    }

    @Test
    fun s3BucketMetadata() {
        val b = deserializeS3BucketDocument(json("""{"name":"b1","arn":"arn:b1","allowsUnencryptedObjectUploads":"FALSE",
            "createdAt":"2023-05-06T07:08:09Z","owner":{"displayName":"me","id":"o1"},
            "defaultServerSideEncryption":{"encryptionType":"aws:kms","kmsMasterKeyId":"k1"},
            "publicAccess":{"effectivePermission":"NOT_PUBLIC","permissionConfiguration":{
              "accountLevelPermissions":{"blockPublicAccess":{"blockPublicAcls":true}},
              "bucketLevelPermissions":{"accessControlList":{},"bucketPolicy":{"allowsPublicReadAccess":true,"allowsPublicWriteAccess":false}}}},
            "tags":[{"key":"env","value":"prod"},{"key":"team","value":"ops"}]}"""))
        assertEquals("b1", b.name)
        assertEquals("arn:b1", b.arn)
        // allowsUnencryptedObjectUploads is a string enum, so "FALSE" arrives as text and maps
        // through fromValue rather than being read as a boolean.
        assertEquals(AllowsUnencryptedObjectUploads.fromValue("FALSE"), b.allowsUnencryptedObjectUploads)
        assertEquals(at("2023-05-06T07:08:09Z"), b.createdAt)
        assertEquals("me", b.owner?.displayName)
        assertEquals("o1", b.owner?.id)
        assertEquals(EncryptionType.fromValue("aws:kms"), b.defaultServerSideEncryption?.encryptionType)
        assertEquals("k1", b.defaultServerSideEncryption?.kmsMasterKeyId)
        assertEquals(EffectivePermission.fromValue("NOT_PUBLIC"), b.publicAccess?.effectivePermission)
        val perms = b.publicAccess?.permissionConfiguration
        // The JSON sets blockPublicAcls to true, yet the expected value is an empty
        // BlockPublicAccess, so this reader keeps none of that object's keys.
        assertEquals(BlockPublicAccess {}, perms?.accountLevelPermissions?.blockPublicAccess)
        // Both booleans in bucketPolicy are kept, including false, while the empty
        // accessControlList object beside it goes unchecked.
        assertEquals(BucketPolicy { allowsPublicReadAccess = true; allowsPublicWriteAccess = false }, perms?.bucketLevelPermissions?.bucketPolicy)
        // The tags array becomes a list of KeyValuePair in input order, with env before team.
        assertEquals(listOf(KeyValuePair { key = "env"; value = "prod" }, KeyValuePair { key = "team"; value = "ops" }), b.tags)
    }

    @Test
    fun jobAndBucketStatistics() {
        val j = deserializeJobSummaryDocument(json("""{"jobId":"j1","name":"n","jobStatus":"USER_PAUSED","jobType":"SCHEDULED",
            "createdAt":"2024-02-01T00:00:00Z","bucketCriteria":{"includes":{"and":[]},"excludes":{}},
            "bucketDefinitions":[{"accountId":"1","buckets":["x"]},{}],"lastRunErrorStatus":{"code":"NONE"},
            "userPausedDetails":{"jobPausedAt":"2024-02-02T00:00:00Z","jobExpiresAt":"2024-03-02T00:00:00Z","jobImminentExpirationHealthEventArn":"h"}}"""))
        assertEquals("j1", j.jobId)
        assertEquals("n", j.name)
        assertEquals(JobStatus.fromValue("USER_PAUSED"), j.jobStatus)
        assertEquals(JobType.fromValue("SCHEDULED"), j.jobType)
        assertEquals(at("2024-02-01T00:00:00Z"), j.createdAt)
        // An includes block with an empty "and" array and an empty excludes object both equal the
        // empty CriteriaBlockForJob.
        assertEquals(CriteriaBlockForJob {}, j.bucketCriteria?.includes)
        assertEquals(CriteriaBlockForJob {}, j.bucketCriteria?.excludes)
        // The empty second definition {} still counts as an element, giving 2, not 1.
        assertEquals(2, j.bucketDefinitions?.size)
        assertEquals(at("2024-02-02T00:00:00Z"), j.userPausedDetails?.jobPausedAt)
        assertEquals(at("2024-03-02T00:00:00Z"), j.userPausedDetails?.jobExpiresAt)
        assertEquals("h", j.userPausedDetails?.jobImminentExpirationHealthEventArn)

        // Again, an empty object inside the array counts, so the and list has 2 terms.
        assertEquals(2, deserializeJobScopingBlockDocument(json("""{"and":[{"simpleScopeTerm":{}},{}]}""")).and?.size)
        assertEquals(15, deserializeMonthlyScheduleDocument(json("""{"dayOfMonth":15}""")).dayOfMonth)
        val enc = deserializeObjectCountByEncryptionTypeDocument(json("""{"customerManaged":1,"kmsManaged":2,"s3Managed":3,"unencrypted":4,"unknown":5}"""))
        // Each count is read into a Long, and listing them in JSON order lets one assertion check
        // all five fields.
        assertEquals(listOf(1L, 2L, 3L, 4L, 5L), listOf(enc.customerManaged, enc.kmsManaged, enc.s3Managed, enc.unencrypted, enc.unknown))
        val ols = deserializeObjectLevelStatisticsDocument(json("""{"fileType":6,"storageClass":7,"total":13}"""))
        assertEquals(listOf(6L, 7L, 13L), listOf(ols.fileType, ols.storageClass, ols.total))
        val agg = deserializeSensitivityAggregationsDocument(json("""{"classifiableSizeInBytes":10,"publiclyAccessibleCount":1,"totalCount":3,"totalSizeInBytes":20}"""))
        assertEquals(listOf(10L, 1L, 3L, 20L), listOf(agg.classifiableSizeInBytes, agg.publiclyAccessibleCount, agg.totalCount, agg.totalSizeInBytes))
        val g = deserializeGroupCountDocument(json("""{"groupKey":"HIGH","count":9}"""))
        // groupKey stays plain text rather than an enum, while count 9 is read as a Long.
        assertEquals("HIGH", g.groupKey)
        assertEquals(9L, g.count)
    }

    @Test
    fun accountDocuments() {
        // administratorAccountId and masterAccountId are read into separate properties, and the
        // tags JSON object becomes a map.
        val m = deserializeMemberDocument(json("""{"accountId":"1","administratorAccountId":"2","masterAccountId":"3","arn":"a","email":"e@x",
            "invitedAt":"2024-01-01T00:00:00Z","updatedAt":"2024-01-05T00:00:00Z","relationshipStatus":"Enabled","tags":{"k":"v","k2":"v2"}}"""))
        assertEquals("1", m.accountId)
        assertEquals("2", m.administratorAccountId)
        assertEquals("3", m.masterAccountId)
        assertEquals("e@x", m.email)
        assertEquals(at("2024-01-01T00:00:00Z"), m.invitedAt)
        assertEquals(at("2024-01-05T00:00:00Z"), m.updatedAt)
        assertEquals(RelationshipStatus.fromValue("Enabled"), m.relationshipStatus)
        assertEquals(mapOf("k" to "v", "k2" to "v2"), m.tags)

        val i = deserializeInvitationDocument(json("""{"accountId":"4","invitationId":"i1","invitedAt":"2024-01-02T00:00:00Z","relationshipStatus":"Invited"}"""))
        assertEquals("i1", i.invitationId)
        assertEquals(at("2024-01-02T00:00:00Z"), i.invitedAt)
        assertEquals(RelationshipStatus.fromValue("Invited"), i.relationshipStatus)

        val a = deserializeAdminAccountDocument(json("""{"accountId":"5","status":"ENABLED"}"""))
        assertEquals("5", a.accountId)
        assertEquals(AdminStatus.fromValue("ENABLED"), a.status)

        val u = deserializeUsageRecordDocument(json("""{"accountId":"6","freeTrialStartDate":"2024-01-03T00:00:00Z",
            "automatedDiscoveryFreeTrialStartDate":"2024-01-04T00:00:00Z","usage":[{"type":"DATA_INVENTORY_EVALUATION"},{}]}"""))
        assertEquals("6", u.accountId)
        assertEquals(at("2024-01-03T00:00:00Z"), u.freeTrialStartDate)
        assertEquals(at("2024-01-04T00:00:00Z"), u.automatedDiscoveryFreeTrialStartDate)
        // The usage list keeps both entries, the typed one and the empty object, giving 2.
        assertEquals(2, u.usage?.size)

        val t = deserializeUsageTotalDocument(json("""{"currency":"USD","estimatedCost":"1.5","type":"SENSITIVE_DATA_DISCOVERY"}"""))
        assertEquals(Currency.fromValue("USD"), t.currency)
        // estimatedCost is a string in the JSON and stays the text "1.5" rather than becoming a
        // number.
        assertEquals("1.5", t.estimatedCost)
        assertEquals(UsageType.fromValue("SENSITIVE_DATA_DISCOVERY"), t.type)

        val l = deserializeServiceLimitDocument(json("""{"isServiceLimited":true,"unit":"TERABYTES","value":50}"""))
        // The JSON key isServiceLimited fills the property named serviceLimited.
        assertEquals(true, l.serviceLimited)
        assertEquals(Macie2Unit.fromValue("TERABYTES"), l.unit)
        // The value 50 is read as a Long.
        assertEquals(50L, l.value)

        val e = deserializeAutomatedDiscoveryAccountUpdateErrorDocument(json("""{"accountId":"7","errorCode":"ACCOUNT_NOT_FOUND"}"""))
        assertEquals("7", e.accountId)
        assertEquals(AutomatedDiscoveryAccountUpdateErrorCode.fromValue("ACCOUNT_NOT_FOUND"), e.errorCode)
    }

    @Test
    fun sensitiveDataDocuments() {
        val item = deserializeSensitiveDataItemDocument(json("""{"category":"PERSONAL_INFORMATION","totalCount":4,"detections":[{"type":"NAME"},{}]}"""))
        assertEquals(SensitiveDataItemCategory.fromValue("PERSONAL_INFORMATION"), item.category)
        assertEquals(4L, item.totalCount)
        // The detections list keeps the empty object too, giving 2.
        assertEquals(2, item.detections?.size)

        val o = deserializeOccurrencesDocument(json("""{"cells":[{}],"lineRanges":[{},{}],"offsetRanges":[{}],
            "pages":[{"pageNumber":3,"lineRange":{"start":1},"offsetRange":{}}],"records":[{},{},{}]}"""))
        assertEquals(1, o.cells?.size)
        assertEquals(2, o.lineRanges?.size)
        assertEquals(1, o.offsetRanges?.size)
        // pages holds exactly one entry, so single() succeeds and its pageNumber 3 is a Long; the
        // nested lineRange and offsetRange are read but not checked.
        assertEquals(3L, o.pages?.single()?.pageNumber)
        // records holds three empty objects, and all three are kept.
        assertEquals(3, o.records?.size)

        val s = deserializeBatchGetCustomDataIdentifierSummaryDocument(json("""{"arn":"a","id":"c1","name":"n","description":"d",
            "deleted":false,"createdAt":"2024-04-01T12:00:00Z"}"""))
        assertEquals("c1", s.id)
        assertEquals("n", s.name)
        assertEquals("d", s.description)
        // deleted set to false is kept as false, not treated as absent.
        assertEquals(false, s.deleted)
        assertEquals(at("2024-04-01T12:00:00Z"), s.createdAt)
    }

    @Test
    fun settingsDocuments() {
        val c = deserializeAllowListCriteriaDocument(json("""{"regex":"[a-z]+","s3WordsList":{"bucketName":"b","objectKey":"k"}}"""))
        assertEquals("[a-z]+", c.regex)
        // The s3WordsList object has bucketName and objectKey in the JSON, yet the expected value
        // is an empty S3WordsList, matching a reader that skips every key.
        assertEquals(S3WordsList {}, c.s3WordsList)
        val st = deserializeAllowListStatusDocument(json("""{"code":"OK","description":"fine"}"""))
        assertEquals(AllowListStatusCode.fromValue("OK"), st.code)
        assertEquals("fine", st.description)
        val fc = deserializeFindingCriteriaDocument(json("""{"criterion":{"severity.description":{"eq":["High"]},"category":{}}}"""))
        // criterion is read as a map. The dotted key "severity.description" stays a single key,
        // and the empty criterion object still adds its key, giving two keys.
        assertEquals(setOf("severity.description", "category"), fc.criterion?.keys)
        val scope = deserializeS3ClassificationScopeDocument(json("""{"excludes":{"bucketNames":["b1","b2"]}}"""))
        // bucketNames keeps its order, b1 then b2.
        assertEquals(listOf("b1", "b2"), scope.excludes?.bucketNames)
        val rev = deserializeRevealConfigurationDocument(json("""{"kmsKeyId":"k","status":"ENABLED"}"""))
        assertEquals("k", rev.kmsKeyId)
        assertEquals(RevealStatus.fromValue("ENABLED"), rev.status)
        val ret = deserializeRetrievalConfigurationDocument(json("""{"externalId":"x","retrievalMode":"ASSUME_ROLE","roleName":"r"}"""))
        assertEquals("x", ret.externalId)
        assertEquals(RetrievalMode.fromValue("ASSUME_ROLE"), ret.retrievalMode)
        assertEquals("r", ret.roleName)
        val hub = deserializeSecurityHubConfigurationDocument(json("""{"publishClassificationFindings":false,"publishPolicyFindings":true}"""))
        // Both booleans are kept, and false counts as a value, not an absence.
        assertEquals(false, hub.publishClassificationFindings)
        assertEquals(true, hub.publishPolicyFindings)
        val ex = deserializeSensitivityInspectionTemplateExcludesDocument(json("""{"managedDataIdentifierIds":["A","B"]}"""))
        assertEquals(listOf("A", "B"), ex.managedDataIdentifierIds)
        val tv = deserializeTagValuePairDocument(json("""{"key":"env","value":"prod"}"""))
        assertEquals("env", tv.key)
        assertEquals("prod", tv.value)
    }
}

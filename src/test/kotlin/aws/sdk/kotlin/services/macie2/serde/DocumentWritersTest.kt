/*
 * Runs document writers through a JSON serializer and compares the exact text they produce. The
 * cases show that unset members are left out, while empty lists, empty objects and false are still
 * written. They also show that the writer fixes key order and that strings are escaped by JSON
 * rules.
 */
package aws.sdk.kotlin.services.macie2.serde

import aws.sdk.kotlin.services.macie2.model.*
import kotlin.test.Test
import kotlin.test.assertEquals

class DocumentWritersTest {
    @Test
    fun criteriaWriters() {
        val term = ListJobsFilterTerm {
            comparator = ListJobsFilterComparator.fromValue("EQ")
            key = ListJobsFilterKey.fromValue("jobStatus")
            values = listOf("RUNNING", "PAUSED")
        }
        // Setting excludes to an empty list writes [] rather than omitting it, and the second
        // term, with only values set, writes just {"values":[]}.
        assertEquals(
            """{"excludes":[],"includes":[{"comparator":"EQ","key":"jobStatus","values":["RUNNING","PAUSED"]},{"values":[]}]}""",
            written(ListJobsFilterCriteria { excludes = listOf(); includes = listOf(term, ListJobsFilterTerm { values = listOf() }) }, ::serializeListJobsFilterCriteriaDocument),
        )
        assertEquals(
            """{"attributeName":"createdAt","orderBy":"DESC"}""",
            written(ListJobsSortCriteria { attributeName = ListJobsSortAttributeName.fromValue("createdAt"); orderBy = OrderBy.fromValue("DESC") }, ::serializeListJobsSortCriteriaDocument),
        )
        // Map entries keep the order given to mapOf, and each empty CriterionAdditionalProperties
        // is written as {}.
        assertEquals(
            """{"criterion":{"severity.description":{},"archived":{}}}""",
            written(FindingCriteria { criterion = mapOf("severity.description" to CriterionAdditionalProperties {}, "archived" to CriterionAdditionalProperties {}) }, ::serializeFindingCriteriaDocument),
        )
        // With criterion unset, the map is left out, leaving an empty object.
        assertEquals("{}", written(FindingCriteria {}, ::serializeFindingCriteriaDocument))
        assertEquals(
            """{"attributeName":"count","orderBy":"ASC"}""",
            written(FindingStatisticsSortCriteria { attributeName = FindingStatisticsSortAttributeName.fromValue("count"); orderBy = OrderBy.fromValue("ASC") }, ::serializeFindingStatisticsSortCriteriaDocument),
        )
        assertEquals(
            """{"comparator":"GT","key":"total","values":["5"]}""",
            written(UsageStatisticsFilter { comparator = UsageStatisticsFilterComparator.fromValue("GT"); key = UsageStatisticsFilterKey.fromValue("total"); values = listOf("5") }, ::serializeUsageStatisticsFilterDocument),
        )
        assertEquals(
            """{"key":"accountId","orderBy":"DESC"}""",
            written(UsageStatisticsSortBy { key = UsageStatisticsSortKey.fromValue("accountId"); orderBy = OrderBy.fromValue("DESC") }, ::serializeUsageStatisticsSortByDocument),
        )
        // Integer bounds are written as bare JSON numbers and list bounds as arrays, in one fixed
        // key order.
        assertEquals(
            """{"eq":["a"],"gt":1,"gte":2,"lt":3,"lte":4,"neq":["b","c"],"prefix":"p"}""",
            written(BucketCriteriaAdditionalProperties { eq = listOf("a"); gt = 1; gte = 2; lt = 3; lte = 4; neq = listOf("b", "c"); prefix = "p" }, ::serializeBucketCriteriaAdditionalPropertiesDocument),
        )
        // With only lt set, every other member is omitted.
        assertEquals("""{"lt":9}""", written(BucketCriteriaAdditionalProperties { lt = 9 }, ::serializeBucketCriteriaAdditionalPropertiesDocument))
        val pair = SearchResourcesTagCriterionPair { key = "env"; value = "prod" }
        // A pair with only key set writes only key, and no null value appears.
        assertEquals(
            """{"comparator":"EQ","tagValues":[{"key":"env","value":"prod"},{"key":"team"}]}""",
            written(SearchResourcesTagCriterion { comparator = SearchResourcesComparator.fromValue("EQ"); tagValues = listOf(pair, SearchResourcesTagCriterionPair { key = "team" }) }, ::serializeSearchResourcesTagCriterionDocument),
        )
    }

    @Test
    fun jobAndSettingsWriters() {
        // Each empty JobScopeTerm still takes a place in the array as {}, while a block with and
        // unset writes {}.
        assertEquals("""{"and":[{},{}]}""", written(JobScopingBlock { and = listOf(JobScopeTerm {}, JobScopeTerm {}) }, ::serializeJobScopingBlockDocument))
        assertEquals("{}", written(JobScopingBlock {}, ::serializeJobScopingBlockDocument))
        // target is set before tagValues in the builder, yet tagValues comes first in the output,
        // so the writer fixes key order rather than assignment order.
        assertEquals(
            """{"comparator":"NE","key":"k","tagValues":[{"key":"a","value":"1"},{"value":"2"}],"target":"S3_OBJECT"}""",
            written(TagScopeTerm {
                comparator = TagScopeComparator.fromValue("NE"); key = "k"; target = TagScopeTarget.fromValue("S3_OBJECT")
                // The second pair has only value set, so it writes {"value":"2"} with no key.
                tagValues = listOf(TagValuePair { key = "a"; value = "1" }, TagValuePair { value = "2" })
            }, ::serializeTagScopeTermDocument),
        )
        assertEquals("""{"dayOfMonth":31}""", written(MonthlySchedule { dayOfMonth = 31 }, ::serializeMonthlyScheduleDocument))
        // An unset dayOfMonth is omitted, giving {}.
        assertEquals("{}", written(MonthlySchedule {}, ::serializeMonthlyScheduleDocument))
        assertEquals(
            """{"kmsKeyId":"key-1","status":"ENABLED"}""",
            written(RevealConfiguration { kmsKeyId = "key-1"; status = RevealStatus.fromValue("ENABLED") }, ::serializeRevealConfigurationDocument),
        )
        // false is written rather than dropped, so omission depends on a member being unset, not
        // on its value.
        assertEquals(
            """{"publishClassificationFindings":false,"publishPolicyFindings":true}""",
            written(SecurityHubConfiguration { publishClassificationFindings = false; publishPolicyFindings = true }, ::serializeSecurityHubConfigurationDocument),
        )
        assertEquals(
            """{"managedDataIdentifierIds":["AWS_CREDENTIALS","EMAIL"]}""",
            written(SensitivityInspectionTemplateExcludes { managedDataIdentifierIds = listOf("AWS_CREDENTIALS", "EMAIL") }, ::serializeSensitivityInspectionTemplateExcludesDocument),
        )
        assertEquals(
            """{"accountId":"123","status":"DISABLED"}""",
            written(AutomatedDiscoveryAccountUpdate { accountId = "123"; status = AutomatedDiscoveryStatus.fromValue("DISABLED") }, ::serializeAutomatedDiscoveryAccountUpdateDocument),
        )
        // regex holds a single backslash before d, which the writer escapes as two backslashes in
        // the JSON text; the memberless S3WordsList is written as {}.
        assertEquals(
            """{"regex":"\\d+","s3WordsList":{}}""",
            written(AllowListCriteria { regex = "\\d+"; s3WordsList = S3WordsList {} }, ::serializeAllowListCriteriaDocument),
        )
        // With s3WordsList unset, the key is absent rather than written as {} or null.
        assertEquals("""{"regex":"x"}""", written(AllowListCriteria { regex = "x" }, ::serializeAllowListCriteriaDocument))
    }
}

/*
 * Checks the model types' DSL builders and enum handling. Nested structures can be built in-line.
 * Copies compare equal and share a hash code and text form. A copy with a change leaves the source
 * untouched. Unknown enum strings are kept rather than rejected.
 */
package aws.sdk.kotlin.services.macie2.model

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNotEquals
import kotlin.test.assertNull

class ModelTest {
    @Test
    fun buildsWithDslAndCopies() {
        val bucket = MatchingBucket {
            bucketName = "reports"
            objectCount = 12
            jobDetails { }
            unclassifiableObjectCount { total = 3 }
            unclassifiableObjectSizeInBytes { total = 300 }
        }
        assertEquals(JobDetails { }, bucket.jobDetails)
        assertEquals(3, bucket.unclassifiableObjectCount?.total)
        assertEquals(300, bucket.unclassifiableObjectSizeInBytes?.total)

        val same = bucket.copy()
        assertEquals(bucket, same)
        assertEquals(bucket.hashCode(), same.hashCode())
        assertEquals(bucket.toString(), same.toString())

        // The copy block overrides only bucketName, so objectCount 12 carries over to the new
        // value.
        val renamed = bucket.copy { bucketName = "archive" }
        assertNotEquals(bucket, renamed)
        assertEquals("reports", bucket.bucketName)
        assertEquals(12, renamed.objectCount)

        val access = BucketPublicAccess { permissionConfiguration { } }
        assertEquals(BucketPermissionConfiguration { }, access.permissionConfiguration)
        assertNull(access.effectivePermission)
        assertEquals("ApiCallDetails(api=GetObject,apiServiceName=null,firstSeen=null,lastSeen=null)", ApiCallDetails { api = "GetObject" }.toString())
    }

    @Test
    fun enumsKeepUnknownValues() {
        assertEquals(AutoEnableMode.All, AutoEnableMode.fromValue("ALL"))
        // Matching is case-sensitive: "ALL" maps to All, while "all" becomes SdkUnknown with its
        // raw text kept.
        assertEquals(AutoEnableMode.SdkUnknown("all"), AutoEnableMode.fromValue("all"))
        assertEquals("all", AutoEnableMode.fromValue("all").value)
        assertEquals(listOf(AutoEnableMode.All, AutoEnableMode.New, AutoEnableMode.None), AutoEnableMode.values())
        assertEquals(JobStatus.SdkUnknown("RUNNING"), JobStatus.fromValue("RUNNING"))
        // JobStatus lists no known values here, so even "RUNNING" parses as SdkUnknown.
        assertEquals(emptyList(), JobStatus.values())
    }
}

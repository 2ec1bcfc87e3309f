@file:JvmName("BucketPublicAccessKt")

package aws.sdk.kotlin.services.macie2.model

// Companion of BucketPermissionConfiguration, used to build the nested value in DSL blocks
internal val awsSdkKotlinServicesMacie2ModelBucketPermissionConfigurationDslBuilderRef: aws.sdk.kotlin.services.macie2.model.BucketPermissionConfiguration.Companion = aws.sdk.kotlin.services.macie2.model.BucketPermissionConfiguration

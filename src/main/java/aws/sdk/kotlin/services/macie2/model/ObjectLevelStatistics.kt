/*
 * Holds three optional Long counts named fileType, storageClass and total. They are set in a block
 * run by the inline companion invoke and read once by the private constructor. equals, hashCode
 * and toString cover them in that order.
 */
package aws.sdk.kotlin.services.macie2.model

class ObjectLevelStatistics private constructor(builder: Builder) {
    val fileType: kotlin.Long? = builder.fileType

    val storageClass: kotlin.Long? = builder.storageClass

    val total: kotlin.Long? = builder.total

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.macie2.model.ObjectLevelStatistics = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ObjectLevelStatistics(")
        append("fileType=$fileType,")
        append("storageClass=$storageClass,")
        append("total=$total")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // With fileType 2, storageClass 3 and total 10, the result is (2 * 31 + 3) * 31 + 10 =
        // 2025.
        var result = fileType?.hashCode() ?: 0
        result = 31 * result + (storageClass?.hashCode() ?: 0)
        result = 31 * result + (total?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ObjectLevelStatistics

        // Equal only when all three counts match, with null matching only null.
        if (fileType != other.fileType) return false
        if (storageClass != other.storageClass) return false
        if (total != other.total) return false

        return true
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder {
        var fileType: kotlin.Long? = null

        var storageClass: kotlin.Long? = null

        var total: kotlin.Long? = null

        @PublishedApi
        internal constructor()

        /**
         * Reads the builder's fields at this call, so reassigning them later leaves the built
         * object unchanged.
         */
        @PublishedApi
        internal fun build(): ObjectLevelStatistics = ObjectLevelStatistics(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}

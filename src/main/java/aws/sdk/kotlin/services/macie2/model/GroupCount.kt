/*
 * Pairs an optional Long count with an optional groupKey string. It is built once through the
 * companion invoke and a Builder, then read only. Equality and hashing use count first, then
 * groupKey.
 */
package aws.sdk.kotlin.services.macie2.model

class GroupCount private constructor(builder: Builder) {
    val count: kotlin.Long? = builder.count

    val groupKey: kotlin.String? = builder.groupKey

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.macie2.model.GroupCount = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GroupCount(")
        append("count=$count,")
        append("groupKey=$groupKey")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // The calculation is traced here as a worked example. With count 7 and groupKey null, the
        // start value is 7's hash, which is 7 on the JVM. The result is then 31 * 7 + 0 = 217.
        var result = count?.hashCode() ?: 0
        result = 31 * result + (groupKey?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GroupCount

        if (count != other.count) return false
        if (groupKey != other.groupKey) return false

        return true
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder {
        var count: kotlin.Long? = null

        var groupKey: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GroupCount = GroupCount(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}

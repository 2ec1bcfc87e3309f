// Stand-in for the runtime library that the service client's files import: timestamps.
package aws.smithy.kotlin.runtime.time

import java.time.OffsetDateTime

/**
 * Only ISO_8601 exists in this stub; the library's enum has more formats.
 */
enum class TimestampFormat { ISO_8601 }

/**
 * A point in time. Two values are equal when they name the same instant, whatever offset their
 * text was written in; toString gives ISO 8601 in UTC.
 */
data class Instant(private val value: java.time.Instant) {
    override fun toString(): String = value.toString()

    companion object {
        fun fromIso8601(text: String): Instant = Instant(OffsetDateTime.parse(text).toInstant())
    }
}

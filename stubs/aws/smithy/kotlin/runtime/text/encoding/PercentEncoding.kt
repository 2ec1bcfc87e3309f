// Stand-in for the runtime library that the service client's files import: percent-encoding.
package aws.smithy.kotlin.runtime.text.encoding

/**
 * Encodes every UTF-8 byte but the unreserved characters and those in kept. Path keeps '/', so a
 * whole path stays as written; SmithyLabel keeps nothing more, so a label stays one segment.
 */
class PercentEncoding private constructor(private val kept: String) {
    fun encode(value: String): String = buildString {
        for (byte in value.encodeToByteArray()) {
            val c = (byte.toInt() and 0xFF).toChar()
            if (c in 'A'..'Z' || c in 'a'..'z' || c in '0'..'9' || c in "-._~$kept") append(c) else append("%%%02X".format(c.code))
        }
    }

    companion object {
        val Path = PercentEncoding("/")
        val SmithyLabel = PercentEncoding("")
    }
}

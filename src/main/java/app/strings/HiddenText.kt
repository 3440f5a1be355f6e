package app.strings

/**
 * Stands in for the app's hidden strings, which are not decoded: a call's text is made from the call's
 * own arguments, the key in decimal and then, if there are any, the bytes as given, in hex. So
 * `placeholder(byteArrayOf(), 143)` is "143" and `placeholder(byteArrayOf(1, -2), 7)` is "7:01fe".
 */
object HiddenText {

    private const val HEX = "0123456789abcdef"

    @JvmStatic
    fun placeholder(bytes: ByteArray, key: Int): String {
        if (bytes.isEmpty()) return key.toString()
        val text = StringBuilder().append(key).append(':')
        for (b in bytes) {
            val v = b.toInt() and 0xff
            text.append(HEX[v shr 4]).append(HEX[v and 0xf])
        }
        return text.toString()
    }
}

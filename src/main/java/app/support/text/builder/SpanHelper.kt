package app.support.text.builder

import app.strings.HiddenText

/**
 * Hidden-string helpers: the text is the [HiddenText] placeholder of each call's own bytes and key;
 * the rest of each call is done as its name says.
 */
object SpanHelper {
    /** A builder of [capacity] characters holding [parts]. */
    fun newBuilder(capacity: Int, vararg parts: String): StringBuilder {
        val builder = StringBuilder(capacity)
        for (part in parts) builder.append(part)
        return builder
    }

    /** [length] plus the length of [text]. */
    fun addLength(text: String, length: Int): Int = text.length + length

    fun appendAll(builder: StringBuilder, vararg parts: String): StringBuilder {
        for (part in parts) builder.append(part)
        return builder
    }

    /** Appends [last] and logs the text under [tag]. */
    fun appendAndLog(builder: StringBuilder, last: String, tag: String) {
        android.util.Log.i(tag, builder.append(last).toString())
    }

    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(HiddenText.placeholder(bytes, key)).toString()
}

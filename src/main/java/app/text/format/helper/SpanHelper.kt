package app.text.format.helper

import app.strings.HiddenText

/**
 * Hidden-string helpers: the text is the [HiddenText] placeholder of each call's own bytes and key;
 * the rest of each call is done as its name says.
 * View, window, resource and flag calls are made directly; they need no hidden text.
 */
object SpanHelper {
    /** A builder that starts with [text]. */
    @JvmStatic
    fun newBuilder(text: String): StringBuilder = StringBuilder(text)

    fun appendFlag(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder =
        builder.append(HiddenText.placeholder(bytes, key)).append(value)

    fun appendValue(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(HiddenText.placeholder(bytes, key)).append(value).toString()

    @Suppress("UNUSED_PARAMETER")
    fun check(bytes: ByteArray, key: Int, value: Boolean?): Boolean = value == true

    /** Appends [value] and the closing [end], and gives the text. */
    fun appendField(builder: StringBuilder, value: Any?, end: Char): String =
        builder.append(value).append(end).toString()
}

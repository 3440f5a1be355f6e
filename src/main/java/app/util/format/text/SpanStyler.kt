package app.util.format.text

import app.strings.HiddenText

/**
 * Hidden-string helpers: the text is the [HiddenText] placeholder of each call's own bytes and key;
 * the rest of each call is done as its name says.
 */
object SpanStyler {
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder =
        builder.append(HiddenText.placeholder(bytes, key)).append(value)

    fun appendDecodedAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(HiddenText.placeholder(bytes, key)).append(value).toString()

    fun appendAndBuild(builder: StringBuilder, value: Any?, close: Char): String =
        builder.append(value).append(close).toString()
}

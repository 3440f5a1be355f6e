package lib.strings.builder.text.impl

import app.strings.HiddenText

/**
 * Hidden-string helpers: the text is the [HiddenText] placeholder of each call's own bytes and key;
 * the rest of each call is done as its name says.
 */
object SpanHelper {
    fun newBuilder(text: String): StringBuilder = StringBuilder(text)

    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(HiddenText.placeholder(bytes, key)).append(value).toString()
}

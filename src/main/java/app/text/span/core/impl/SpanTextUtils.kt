package app.text.span.core.impl

import app.strings.HiddenText

/**
 * Hidden-string helpers: the text is the [HiddenText] placeholder of each call's own bytes and key;
 * the rest of each call is done as its name says.
 */
object SpanTextUtils {
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder =
        builder.append(HiddenText.placeholder(bytes, key)).append(value)

    fun toDecodedString(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(HiddenText.placeholder(bytes, key)).toString()
}

package app.support.text.span

import app.strings.HiddenText

/**
 * Hidden-string helpers: the text is the [HiddenText] placeholder of each call's own bytes and key;
 * the rest of each call is done as its name says.
 */
object SpanHelper {
    fun appendDecodedValue(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder =
        builder.append(HiddenText.placeholder(bytes, key)).append(value)

    fun completeString(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(HiddenText.placeholder(bytes, key)).toString()

    fun finishString(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(HiddenText.placeholder(bytes, key)).toString()
}

package app.text.span

import app.strings.HiddenText

/**
 * Hidden-string helpers: the text is the [HiddenText] placeholder of each call's own bytes and key;
 * the rest of each call is done as its name says.
 */
object TextHelper {
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder =
        builder.append(HiddenText.placeholder(bytes, key)).append(value)

    fun appendDecodedAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(HiddenText.placeholder(bytes, key)).toString()

    fun setColorSpan(color: Int, text: android.text.Spannable, start: Int, end: Int, flags: Int) =
        app.util.span.helper.SpanHelper.setColorSpan(color, text, start, end, flags)

    fun setStyleSpan(style: Int, text: android.text.Spannable, start: Int, end: Int, flags: Int) =
        app.util.span.helper.SpanHelper.setStyleSpan(style, text, start, end, flags)
}

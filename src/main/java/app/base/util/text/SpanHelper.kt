package app.base.util.text

import android.view.View
import app.strings.HiddenText

/**
 * Hidden-string helpers: the text is the [HiddenText] placeholder of each call's own bytes and key;
 * the rest of each call is done as its name says.
 * View, window, resource and flag calls are made directly; they need no hidden text.
 */
object SpanHelper {
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder =
        builder.append(HiddenText.placeholder(bytes, key)).append(value)

    fun finishBuilder(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(HiddenText.placeholder(bytes, key)).toString()

    @Suppress("UNUSED_PARAMETER")
    fun startBuilder(bytes: ByteArray, key: Int, view: View): StringBuilder =
        StringBuilder().append(HiddenText.placeholder(bytes, key))

    fun setForegroundColor(color: Int, text: android.text.Spannable, start: Int, end: Int, flags: Int) =
        app.util.text.span.SpanHelper.setForegroundColor(color, text, start, end, flags)

    fun setStyle(style: Int, text: android.text.Spannable, start: Int, end: Int, flags: Int) =
        app.util.text.span.SpanHelper.setStyle(style, text, start, end, flags)
}

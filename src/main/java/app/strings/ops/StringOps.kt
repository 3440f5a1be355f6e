package app.strings.ops

import android.content.res.Resources
import android.util.DisplayMetrics
import app.strings.HiddenText

/**
 * Hidden-string helpers: the text is the [HiddenText] placeholder of each call's own bytes and key;
 * the rest of each call is done as its name says.
 * View, window, resource and flag calls are made directly; they need no hidden text.
 */
object StringOps {
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder =
        builder.append(HiddenText.placeholder(bytes, key)).append(value)

    fun appendDecodedJoin(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder =
        builder.append(HiddenText.placeholder(bytes, key)).append(value)

    fun appendDecodedToString(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(HiddenText.placeholder(bytes, key)).toString()

    fun appendDecodedWith(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder =
        builder.append(HiddenText.placeholder(bytes, key)).append(value)

    fun buildDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(HiddenText.placeholder(bytes, key)).toString()

    fun completeDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(HiddenText.placeholder(bytes, key)).toString()

    @Suppress("UNUSED_PARAMETER")
    fun displayMetrics(bytes: ByteArray, key: Int, resources: Resources): DisplayMetrics =
        resources.displayMetrics

    fun setForegroundSpan(color: Int, text: android.text.Spannable, start: Int, end: Int, flags: Int) =
        app.util.span.helper.SpanHelper.setColorSpan(color, text, start, end, flags)

    fun setStyleSpan(style: Int, text: android.text.Spannable, start: Int, end: Int, flags: Int) =
        app.util.span.helper.SpanHelper.setStyleSpan(style, text, start, end, flags)

    fun setColorSpan(color: Int, text: android.text.Spannable, start: Int, end: Int, flags: Int) =
        app.util.span.helper.SpanHelper.setColorSpan(color, text, start, end, flags)
}

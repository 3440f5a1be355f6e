package app.util.span.helper

import app.strings.HiddenText
import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

/**
 * Hidden-string helpers: the text is the [HiddenText] placeholder of each call's own bytes and key;
 * the rest of each call is done as its name says.
 */
object SpanHelper {
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(HiddenText.placeholder(bytes, key)).toString()

    /** Colours the text between [start] and [end]. */
    fun setColorSpan(color: Int, text: Spannable, start: Int, end: Int, flags: Int) {
        text.setSpan(ForegroundColorSpan(color), start, end, flags)
    }

    /** Sets the typeface style (1 bold) of the text between [start] and [end]. */
    fun setStyleSpan(style: Int, text: Spannable, start: Int, end: Int, flags: Int) {
        text.setSpan(StyleSpan(style), start, end, flags)
    }
}

package app.core.text

import android.text.Spannable

/** Colour and style spans under the name the callers use. */
object SpanHelper {
    fun applyColorSpan(color: Int, text: Spannable, start: Int, end: Int, flags: Int) =
        app.util.span.helper.SpanHelper.setColorSpan(color, text, start, end, flags)

    fun applyStyleSpan(style: Int, text: Spannable, start: Int, end: Int, flags: Int) =
        app.util.span.helper.SpanHelper.setStyleSpan(style, text, start, end, flags)
}

package app.common.text.span

import android.text.Spannable

/** Colour and style spans under the name the callers use. */
object SpanHelper {
    fun setForegroundColor(color: Int, text: Spannable, start: Int, end: Int, flags: Int) =
        app.util.span.helper.SpanHelper.setColorSpan(color, text, start, end, flags)

    fun setStyle(style: Int, text: Spannable, start: Int, end: Int, flags: Int) =
        app.util.span.helper.SpanHelper.setStyleSpan(style, text, start, end, flags)
}

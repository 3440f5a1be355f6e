package common.text.span.helper

import android.text.Spannable

/** The span setters of [app.support.text.span.SpanHelper] under the names this package's callers use. */
object SpanHelper {
    fun colorSpanOrReplace(color: Int, text: Spannable, start: Int, end: Int, flags: Int) =
        app.support.text.span.SpanHelper.setColorSpan(color, text, start, end, flags)

    fun boldSpan(style: Int, text: Spannable, start: Int, end: Int, flags: Int) =
        app.support.text.span.SpanHelper.setStyleSpan(style, text, start, end, flags)
}

/*
 * Groups two span setters under SpanHelper.SpanStyler, and each one passes its arguments unchanged
 * to app.support.text.span.SpanHelper.
 */
package app.ui.text

object SpanHelper {
    /** The span setters of [app.support.text.span.SpanHelper] under this name. */
    object SpanStyler {
        fun setStyleSpan(style: Int, text: android.text.Spannable, start: Int, end: Int, flags: Int) =
            app.support.text.span.SpanHelper.setStyleSpan(style, text, start, end, flags)

        fun setColorSpan(color: Int, text: android.text.Spannable, start: Int, end: Int, flags: Int) =
            app.support.text.span.SpanHelper.setColorSpan(color, text, start, end, flags)
    }
}

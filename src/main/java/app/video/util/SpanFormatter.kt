/*
 * Gives back a copy of the text with one colour span over all of it.
 */
package app.video.util

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

/** Colours a piece of text. */
class SpanFormatter {
    /**
     * With exclusive flags, text later inserted at either end stays uncoloured.
     */
    fun highlight(text: CharSequence, color: Int): CharSequence =
        SpannableString(text).apply { setSpan(ForegroundColorSpan(color), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
}

package app.util

import android.text.Spannable
import android.text.SpannableString
import app.ui.text.SpanHelper.SpanStyler

object HighlightUtils {
    fun applySpan(builder: SpannableString, focusedRuleHighlight: Boolean, start: Int, end: Int) {
        if (focusedRuleHighlight) {
            SpanStyler.setStyleSpan(1, builder, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    fun highlight(content: String, keys: Array<String?>, highlightColor: Int): SpannableString {
        return highlightAll(content, keys.copyOf(keys.size), highlightColor, false)
    }

    /**
     * Colors the first occurrence of each key; stops at the first key that is not found.
     */
    /** Colours the keys in turn, each also in its focused style; stops at the first key that is not found. */
    fun highlightWithSequence(content: String, keys: Array<out String?>, highlightColor: Int): SpannableString =
        highlightAll(content, arrayOf(*keys), highlightColor, true)

    fun highlightAll(content: String, keys: Array<String?>, highlightColor: Int, focusedRuleHighlight: Boolean): SpannableString {
        val builder = SpannableString(content)
        // A color of 0 returns the text unstyled.
        if (highlightColor == 0) {
            return builder
        }
        var k: Int
        for (value in keys) {
            // Null keys are skipped and do not end the loop.
            if (value != null) {
                k = content.indexOf(value)
                // Only the first match is styled. Example: content "abcabc", keys ["b", "x", "c"]
                // styles only index 1..2, and "c" is never reached.
                if (k >= 0) {
                    SpanStyler.setColorSpan(highlightColor, builder, k, k + value.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    applySpan(builder, focusedRuleHighlight, k, k + value.length)
                } else {
                    return builder
                }
            }
        }
        return builder
    }
}

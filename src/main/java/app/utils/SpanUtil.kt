/*
 * Builds SpannableStrings that give colour or absolute size to the first occurrence of each mark
 * in a string. Both builders share a pattern: skip null marks, find the mark, span its range. They
 * also call applyStyle, which adds bold only when asked.
 */
package app.utils

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import app.support.text.span.SpanHelper

object SpanUtil {

    fun applyStyle(
        sp: SpannableString,
        isBold: Boolean, start: Int, end: Int
    ) {
        if (isBold) {
            SpanHelper.setStyleSpan(Typeface.BOLD, sp, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    fun applyColor(
        str: String,
        marks: Array<String?>,
        color: Int,
    ): SpannableString {
        // A clone is iterated, so the caller's array stays untouched.
        val mMarks = marks.clone()
        val sp = SpannableString(str)
        // A colour of 0 leaves the text unstyled.
        if (color != 0) {
            for (i in mMarks) {
                i ?: continue
                // Only the first occurrence is styled, e.g. "Total 12 items" with mark "12" spans
                // 6 to 8.
                val start = str.indexOf(i)
                if (start < 0) {
                    // A mark missing from str ends the loop, so later marks get no span.
                    break
                }
                val end = start + i.length
                SpanHelper.setColorSpan(color, sp, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                applyStyle(sp, false, start, end)
            }
        }
        return sp
    }

    fun applySize(
        str: String,
        marks: Array<String?>,
        size: Int,
    ): SpannableString {
        val mMarks = marks.clone()
        val sp = SpannableString(str)
        // Zero or negative sizes skip styling entirely.
        if (0 < size) {
            for (i in mMarks) {
                i ?: continue
                val start = str.indexOf(i)
                if (start < 0) {
                    break
                }
                val end = start + i.length
                // The true flag makes size a dip value, scaled by screen density.
                sp.setSpan(
                    AbsoluteSizeSpan(
                        size,
                        true
                    ), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                applyStyle(sp, false, start, end)
            }
        }
        return sp
    }

}

package app.video.util

import android.text.SpannableString
import app.file.StorageUtils

/** Colours a whole text ([StorageUtils.colorize]). */
class SpanFormatter {
    fun highlight(text: CharSequence, color: Int): SpannableString = StorageUtils.colorize(text, color)
}

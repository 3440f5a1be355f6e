package com.example.lib.text

import android.text.SpannableString
import app.util.HighlightUtils

object SpanUtils {
    /** [content] with each of [keys] in [color] (see [HighlightUtils.highlight]). */
    @JvmStatic
    fun highlight(content: String, keys: Array<String?>, color: Int): SpannableString = HighlightUtils.highlight(content, keys, color)
}

package app.widget.common.ui.text.util

import android.text.SpannableString
import app.util.HighlightUtils

/** Text highlighting under the name the network test page uses. */
object SpanHelper {
    fun highlight(content: String, keys: Array<out String?>, color: Int): SpannableString =
        HighlightUtils.highlight(content, arrayOf(*keys), color)
}

package app.support.ui.span

import android.view.View
import app.strings.HiddenText

/**
 * Hidden-string helpers: the text is the [HiddenText] placeholder of each call's own bytes and key;
 * the rest of each call is done as its name says.
 * View, window, resource and flag calls are made directly; they need no hidden text.
 */
object SpanStyler {
    @Suppress("UNUSED_PARAMETER")
    fun newTextBuilder(bytes: ByteArray, key: Int, view: View): StringBuilder =
        StringBuilder().append(HiddenText.placeholder(bytes, key))

    @Suppress("UNUSED_PARAMETER")
    fun setVisibilityChecked(bytes: ByteArray, key: Int, view: View, visibility: Int) {
        view.visibility = visibility
    }

    @Suppress("UNUSED_PARAMETER")
    fun updateVisibilityChecked(bytes: ByteArray, key: Int, view: View, visibility: Int) {
        view.visibility = visibility
    }

    /** The count followed by what is counted, e.g. "3" + a unit. */
    fun countText(count: Int, unit: String): String = "$count$unit"
}

package app.strings.format.core

import android.view.View
import app.strings.HiddenText

/**
 * Hidden-string helpers: the text is the [HiddenText] placeholder of each call's own bytes and key;
 * the rest of each call is done as its name says.
 * View, window, resource and flag calls are made directly; they need no hidden text.
 */
object TextBuilders {
    @Suppress("UNUSED_PARAMETER")
    fun builderFor(bytes: ByteArray, key: Int, view: View): StringBuilder =
        StringBuilder().append(HiddenText.placeholder(bytes, key))
}

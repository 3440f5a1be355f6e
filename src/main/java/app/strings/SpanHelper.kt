package app.strings

import android.view.View

/**
 * Hidden-string helpers: the text is the [HiddenText] placeholder of each call's own bytes and key;
 * the rest of each call is done as its name says.
 * View, window, resource and flag calls are made directly; they need no hidden text.
 */
object SpanHelper {
    object SpanStyler {
        @Suppress("UNUSED_PARAMETER")
        fun call(bytes: ByteArray, key: Int, view: View, visibility: Int) {
            view.visibility = visibility
        }

        @Suppress("UNUSED_PARAMETER")
        fun decode(bytes: ByteArray, key: Int, value: Boolean?): Boolean = value == true
    }
}

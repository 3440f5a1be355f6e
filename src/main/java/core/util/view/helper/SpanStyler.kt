package core.util.view.helper

import android.view.View
import android.view.Window
import app.strings.HiddenText

/**
 * Hidden-string helpers: the text is the [HiddenText] placeholder of each call's own bytes and key;
 * the rest of each call is done as its name says.
 * View, window, resource and flag calls are made directly; they need no hidden text.
 */
object SpanStyler {
    @Suppress("UNUSED_PARAMETER")
    fun applyAlpha(bytes: ByteArray, key: Int, view: View, alpha: Float) {
        view.alpha = alpha
    }

    @Suppress("UNUSED_PARAMETER")
    fun findView(bytes: ByteArray, key: Int, window: Window, argCount: Int): View = window.decorView

    @Suppress("UNUSED_PARAMETER", "DEPRECATION")
    fun setFlags(bytes: ByteArray, key: Int, view: View, flags: Int) {
        view.systemUiVisibility = flags
    }
}

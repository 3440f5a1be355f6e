package app.guard.calls.dispatch.bridge

import android.view.View
import app.strings.HiddenText

/**
 * Hidden-string helpers: the text is the [HiddenText] placeholder of each call's own bytes and key;
 * the rest of each call is done as its name says.
 * View, window, resource and flag calls are made directly; they need no hidden text.
 */
object CallBridge {
    @Suppress("UNUSED_PARAMETER")
    fun invokeForBoolean(bytes: ByteArray, key: Int, value: Boolean?): Boolean = value == true

    @Suppress("UNUSED_PARAMETER")
    fun invokeWithInt(bytes: ByteArray, key: Int, view: View, visibility: Int) {
        view.visibility = visibility
    }
}

package app.shield.invoke.impl.core

import android.view.View
import android.view.Window
import app.strings.HiddenText

/**
 * Hidden-string helpers: the text is the [HiddenText] placeholder of each call's own bytes and key;
 * the rest of each call is done as its name says.
 * View, window, resource and flag calls are made directly; they need no hidden text.
 */
object CallBridge {
    @Suppress("UNUSED_PARAMETER")
    fun invokeForView(bytes: ByteArray, key: Int, window: Window, argCount: Int): View = window.decorView

    @Suppress("UNUSED_PARAMETER", "DEPRECATION")
    fun invokeWithInt(bytes: ByteArray, key: Int, view: View, flags: Int) {
        view.systemUiVisibility = flags
    }
}

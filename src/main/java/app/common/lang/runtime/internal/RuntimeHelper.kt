package app.common.lang.runtime.internal

import app.strings.HiddenText

/**
 * Hidden-string helpers: the text is the [HiddenText] placeholder of each call's own bytes and key;
 * the rest of each call is done as its name says.
 * View, window, resource and flag calls are made directly; they need no hidden text.
 */
object RuntimeHelper {
    @Suppress("UNUSED_PARAMETER")
    fun resolveFlag(bytes: ByteArray, key: Int, value: Boolean?): Boolean = value == true
}

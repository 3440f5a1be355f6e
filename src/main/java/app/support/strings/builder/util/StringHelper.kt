package app.support.strings.builder.util

import android.view.View
import app.strings.HiddenText

/**
 * Hidden-string helpers: the text is the [HiddenText] placeholder of each call's own bytes and key;
 * the rest of each call is done as its name says.
 * View, window, resource and flag calls are made directly; they need no hidden text.
 */
object StringHelper {
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder =
        builder.append(HiddenText.placeholder(bytes, key)).append(value)

    @Suppress("UNUSED_PARAMETER")
    fun newBuilder(bytes: ByteArray, key: Int, view: View): StringBuilder =
        StringBuilder().append(HiddenText.placeholder(bytes, key))
}

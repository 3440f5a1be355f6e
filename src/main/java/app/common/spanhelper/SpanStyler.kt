package app.common.spanhelper

import app.binding3.RouteListener
import app.strings.HiddenText

/**
 * Hidden-string helpers: the text is the [HiddenText] placeholder of each call's own bytes and key;
 * the rest of each call is done as its name says.
 */
object SpanStyler {
    fun newEventParams(bytes: ByteArray, key: Int, value: String): HashMap<String, String> =
        hashMapOf(HiddenText.placeholder(bytes, key) to value)

    fun reportEvent(bytes: ByteArray, key: Int, target: RouteListener, params: MutableMap<String, String>) {
        target.onEvent(HiddenText.placeholder(bytes, key), params)
    }

    /** Appends [text] and [end] to [builder] and gives the whole text. */
    fun appendAndBuild(builder: StringBuilder, text: String, end: Char): String =
        builder.append(text).append(end).toString()
}

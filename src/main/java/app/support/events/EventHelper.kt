package app.support.events

import app.binding3.RouteListener
import app.strings.HiddenText

/**
 * Hidden-string helpers: the text is the [HiddenText] placeholder of each call's own bytes and key;
 * the rest of each call is done as its name says.
 */
object EventHelper {
    fun buildMessage(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(HiddenText.placeholder(bytes, key)).toString()

    /** A message builder that starts with [value]. */
    fun messageBuilder(value: String): StringBuilder = StringBuilder(value)

    fun logEvent(bytes: ByteArray, key: Int, target: RouteListener, params: MutableMap<String, String>) {
        target.onEvent(HiddenText.placeholder(bytes, key), params)
    }

    fun newEventMap(bytes: ByteArray, key: Int, value: String): HashMap<String, String> =
        hashMapOf(HiddenText.placeholder(bytes, key) to value)
}

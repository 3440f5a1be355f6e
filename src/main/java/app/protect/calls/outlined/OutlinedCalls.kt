package app.protect.calls.outlined

import app.binding3.RouteListener
import app.strings.HiddenText

/**
 * Hidden-string helpers: the text is the [HiddenText] placeholder of each call's own bytes and key;
 * the rest of each call is done as its name says.
 */
object OutlinedCalls {
    fun createParams(bytes: ByteArray, key: Int, value: String?): HashMap<String, String?> =
        hashMapOf(HiddenText.placeholder(bytes, key) to value)

    fun createScreenParams(bytes: ByteArray, key: Int, value: String?): HashMap<String, String?> =
        hashMapOf(HiddenText.placeholder(bytes, key) to value)

    fun dispatchEvent(bytes: ByteArray, key: Int, target: RouteListener, params: Map<String, String?>) {
        val values = HashMap<String, String>()
        for ((name, value) in params) {
            if (value != null) values[name] = value
        }
        target.onEvent(HiddenText.placeholder(bytes, key), values)
    }

    fun dispatchInteraction(bytes: ByteArray, key: Int, target: RouteListener, params: Map<String, String?>) {
        val values = HashMap<String, String>()
        for ((name, value) in params) {
            if (value != null) values[name] = value
        }
        target.onEvent(HiddenText.placeholder(bytes, key), values)
    }
}

package app.codec.bridge

import android.content.res.Resources
import android.util.DisplayMetrics
import app.binding3.RouteListener
import app.strings.HiddenText

/**
 * Hidden-string helpers: the text is the [HiddenText] placeholder of each call's own bytes and key;
 * the rest of each call is done as its name says.
 * View, window, resource and flag calls are made directly; they need no hidden text.
 */
object CallBridge {
    fun dispatch(bytes: ByteArray, key: Int, target: RouteListener, params: MutableMap<String, String>) {
        target.onEvent(HiddenText.placeholder(bytes, key), params)
    }

    @Suppress("UNUSED_PARAMETER")
    fun displayMetricsOf(bytes: ByteArray, key: Int, resources: Resources): DisplayMetrics =
        resources.displayMetrics

    fun paramsOf(bytes: ByteArray, key: Int, value: String): HashMap<String, String> =
        hashMapOf(HiddenText.placeholder(bytes, key) to value)
}

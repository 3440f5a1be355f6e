/*
 * Passes the bytes, key and resources unchanged to CallBridge.displayMetricsOf and returns its
 * DisplayMetrics.
 */
package common.spanhelper

import android.content.res.Resources
import android.util.DisplayMetrics
import app.codec.bridge.CallBridge

object SpanStyler {
    fun displayMetrics(bytes: ByteArray, key: Int, resources: Resources): DisplayMetrics =
        CallBridge.displayMetricsOf(bytes, key, resources)
}

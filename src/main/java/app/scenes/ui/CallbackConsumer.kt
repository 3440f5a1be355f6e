/*
 * Converts the received value with SpanStyler.flagOf and passes it with the fragment to
 * pendingCallback, then clears that field so a later accept does not reach the same callback.
 */
package app.scenes.ui

import com.common.base.callback.ValueCallback
import com.runtime.view.helper.SpanStyler

internal class CallbackConsumer(val fragment: ScenesFragment) : ValueCallback {
    override fun accept(value: Any?) {
        val result: Boolean = SpanStyler.flagOf(byteArrayOf(),83, value as Boolean?)
        val callback = fragment.pendingCallback
        if (callback != null) callback.bind(
            fragment,
            result
        )
        fragment.pendingCallback = null
    }
}

/*
 * Runs the callback only for a non-null AdEvent whose ordinal is 6.
 */
package app.ui.tabs.adapter

import app.callback.ValueCallback2
import app.session.model.AdEvent

class StateChangeCallback<T>(val callback: () -> Unit) : ValueCallback2<T> {

    override fun accept(value: T) {
        // A value that is neither null nor an AdEvent throws ClassCastException.
        val message = value as AdEvent?
        if (message != null && message.ordinal == 6) {
            callback.invoke()
        }
    }
}

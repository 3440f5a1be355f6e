/*
 * Casts each observed value to a nullable Map and discards it; non-map values throw.
 */
package app.appmanager.installtime

import androidx.lifecycle.Observer

object NoOpMapObserver : Observer<Any?> {
    override fun onChanged(t: Any?) {
        val values = t as Map<*, *>?
    }
}

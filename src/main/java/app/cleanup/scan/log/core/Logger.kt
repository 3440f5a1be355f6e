/*
 * Writes a scan message to the debug log under its tag, target first.
 */
package app.cleanup.scan.log.core

import android.util.Log
import app.cleanup.scan.util.LogTarget

/** The scan's log. */
object Logger {
    fun log(target: LogTarget, tag: String, message: String) {
        Log.d(tag, "$target $message")
    }
}

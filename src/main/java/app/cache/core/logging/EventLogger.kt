/*
 * Sends each event line to the app's shared logger under one tag, joining category and message
 * with a space, so "scan" and "done" become "scan done".
 */
package app.cache.core.logging

import android.util.Log

object EventLogger {

    private const val TAG = "EventLogger"

    @JvmStatic
    fun logDebug(category: String, message: String) = app.log.core.Logger.instance.write(Log.DEBUG, TAG, "$category $message", null)

    /**
     * Plain log calls go out at debug level, the same as logDebug.
     */
    @JvmStatic
    fun log(category: String, message: String) = logDebug(category, message)

    @JvmStatic
    fun logError(category: String, message: String) = app.log.core.Logger.instance.write(Log.ERROR, TAG, "$category $message", null)
}

/*
 * Logs at INFO under a fixed tag, with the caller's tag prefixing the message.
 */
package app.core.common.util

import android.util.Log

object Logger {

    private const val TAG = "Logger"

    @JvmStatic
    fun log(tag: String, message: String) = app.log.core.Logger.instance.write(Log.INFO, TAG, "$tag $message", null)
}

package app.common.platform.android.log

import android.util.Log

/**
 * The platform's log, written to the app's [app.log.core.Logger].
 */
object Logger {

    private const val TAG = "Logger"

    @JvmStatic
    fun warn(message: String) = app.log.core.Logger.instance.write(Log.WARN, TAG, message, null)
}

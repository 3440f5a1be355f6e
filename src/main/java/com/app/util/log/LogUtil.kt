package com.app.util.log

import android.util.Log
import app.log.core.Logger

/**
 * Debug log written to the app's [Logger].
 */
object LogUtil {

    @JvmStatic
    fun log(tag: String, message: String) {
        Logger.instance.write(Log.DEBUG, tag, message, null)
    }
}

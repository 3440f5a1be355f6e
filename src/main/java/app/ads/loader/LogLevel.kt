/*
 * Maps each log level to the android.util.Log priority it is written at.
 */
package app.ads.loader

import android.util.Log

enum class LogLevel(val priority: Int) {
    DEBUG(Log.DEBUG),
    INFO(Log.INFO),
    WARN(Log.WARN),
    ERROR(Log.ERROR),
}

package app.shared.platform.core.util.log

import app.log.AbLogger

/** The app's debug log, under the name the console uses. */
object Logs {
    fun d(message: String) = AbLogger.d(message)
}

package app.core.util.app

import app.log.AbLogger

/** One-line messages of the app's log ([AbLogger]). */
object AppLog {
    fun log(message: String) = AbLogger.log(message)
}

package app.binding2

import app.log.AbLogger

/** The logger of the time sync. */
object LogProvider {
    private val logger = AbLogger.create()

    fun logger(): AbLogger.Logger = logger
}

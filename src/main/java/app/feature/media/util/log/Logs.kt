package app.feature.media.util.log

import app.log.AbLogger

/** The media pages' log. */
object Logs {
    fun logger(): AbLogger.Logger = AbLogger.create()
}

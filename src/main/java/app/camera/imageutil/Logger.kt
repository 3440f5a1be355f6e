package app.camera.imageutil

import app.log.AbLogger

/** The image tools' log. */
object Logger {
    fun logger(): AbLogger.Logger = AbLogger.create()
}

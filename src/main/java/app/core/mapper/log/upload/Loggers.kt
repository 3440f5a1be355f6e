package app.core.mapper.log.upload

import app.log.upload.DefaultLogger

/** The app's loggers. */
object Loggers {
    @JvmField
    val DEFAULT = DefaultLogger
}

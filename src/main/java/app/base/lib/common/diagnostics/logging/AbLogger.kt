package app.base.lib.common.diagnostics.logging

/** The app's log under this package's name: hands on to [app.log.AbLogger]. */
object AbLogger {
    class Logger(tag: String) : app.log.AbLogger.Logger(tag)
    fun create(tag: String): Logger = Logger(tag)
    fun warn(message: String) = app.log.AbLogger.warn(message)
}

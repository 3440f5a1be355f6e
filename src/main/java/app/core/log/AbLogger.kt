package app.core.log

/** The app's log under this package's name: hands on to [app.log.AbLogger]. */
object AbLogger {
    class Logger(tag: String) : app.log.AbLogger.Logger(tag)
    fun logger(tag: String): Logger = Logger(tag)
}

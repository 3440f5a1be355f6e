package app.ab.core.log

/** The app's log under this package's name: hands on to [app.log.AbLogger]. */
object AbLogger {
    class Logger(tag: String) : app.log.AbLogger.Logger(tag)
    fun create(tag: String): Logger = Logger(tag)
    fun log(message: String) = app.log.AbLogger.log(message)
}

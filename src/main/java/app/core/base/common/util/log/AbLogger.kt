package app.core.base.common.util.log

/** The app's log under this package's name: hands on to [app.log.AbLogger]. */
object AbLogger {
    class Logger(tag: String) : app.log.AbLogger.Logger(tag)
    fun forTag(tag: String): Logger = Logger(tag)
    fun log(message: String) = app.log.AbLogger.log(message)
}

package core.base.framework.kit.util.log

/** The app's log under this package's name: hands on to [app.log.AbLogger]. */
object AbLogger {
    class Logger(tag: String) : app.log.AbLogger.Logger(tag)
    fun getLogger(tag: String): Logger = Logger(tag)
}

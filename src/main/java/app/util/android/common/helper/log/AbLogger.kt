package app.util.android.common.helper.log

/** The app's log under this package's name: hands on to [app.log.AbLogger]. */
object AbLogger {
    class Logger(tag: String) : app.log.AbLogger.Logger(tag)
    fun create(): Logger = Logger(app.log.AbLogger.defaultTag)
}

package common.util.log

/** The app's log under this package's name: hands on to [app.log.AbLogger]. */
object LogUtils {
    class Logger(tag: String) : app.log.AbLogger.Logger(tag) {
        fun print(message: String) = i(message)
    }
    fun tag(tag: String): Logger = Logger(tag)
}

package app.base.common.kit.log.core

/** The app's log under this package's name: hands on to [app.log.AbLogger]. */
object AbLogger {
    class Logger(tag: String) : app.log.AbLogger.Logger(tag) {
        fun logError(throwable: Throwable?, message: String) = error(throwable, message)
    }
    fun create(tag: String): Logger = Logger(tag)
}

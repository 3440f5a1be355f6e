package app.base.library.core.log.factory

/** The app's log under this package's name: hands on to [app.log.AbLogger]. */
object AbLogger {
    class Logger(tag: String) : app.log.AbLogger.Logger(tag)
    fun RouterBuilderFactory(tag: String): Logger = Logger(tag)
}

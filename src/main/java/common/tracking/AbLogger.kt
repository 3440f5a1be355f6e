package common.tracking

/** The app's log under this package's name: hands on to [app.log.AbLogger]. */
object AbLogger {
    class Channel(tag: String) : app.log.AbLogger.Logger(tag)
    fun channel(tag: String): Channel = Channel(tag)
    fun log(tag: String, message: String) = app.log.AbLogger.log(tag, message)
}

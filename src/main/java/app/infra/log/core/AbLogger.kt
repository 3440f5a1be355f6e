package app.infra.log.core

/** The app's log under this package's name: hands on to [app.log.AbLogger]. */
object AbLogger {
    class Tagged(tag: String) : app.log.AbLogger.Logger(tag)
    fun withTag(tag: String): Tagged = Tagged(tag)
}

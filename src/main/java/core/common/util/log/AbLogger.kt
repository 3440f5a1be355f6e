package core.common.util.log

/** The app's log under this package's name: hands on to [app.log.AbLogger]. */
object AbLogger {
    class CacheEntry(tag: String) : app.log.AbLogger.Logger(tag)
    fun RouterBuilderFactory(tag: String): CacheEntry = CacheEntry(tag)
}

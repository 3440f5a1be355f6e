package app.console

/** The config sync's state as the console shows it: whether a sync has run, and the config it cached (if any). */
object ConfigSync {
    class Cached(
        private val version: Int, private val expireTime: Long,
        private val loadTime: Long, private val type: String,
    ) {
        fun version() = version
        fun expireTime() = expireTime
        fun loadTime() = loadTime
        fun type() = type
    }

    @Volatile
    var cached: Cached? = null

    @Volatile
    var synced: Boolean = false

    fun cachedConfig(): Cached? = cached

    fun isSynced(): Boolean = synced
}

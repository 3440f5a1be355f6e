package app.sdk.ad.feed.core.pool

import app.ads.cache.AdCache

/** The feed ads kept ready, read from the app's [AdCache]. */
class AdPool private constructor() {

    class Cache(val items: List<Any>)

    /** The cached ads; null while the cache holds no key at all. */
    fun cache(): Cache? {
        val entries = AdCache.instance.entriesByKey
        if (entries.isEmpty()) return null
        return Cache(entries.values.flatten())
    }

    companion object {
        private val pool by lazy { AdPool() }

        fun get(): AdPool = pool
    }
}

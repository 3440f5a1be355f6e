package app.sdk.ads.core

import app.ads.cache.AdCache

/** The loaded ads, keyed by page key: the app's [AdCache]. */
object AdRegistry {
    fun cache(): AdCache = AdCache.instance
}

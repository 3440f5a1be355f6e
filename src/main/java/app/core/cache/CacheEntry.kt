package app.core.cache

/** A cached JSON text and when it was stored. */
class CacheEntry(val json: String, val timestamp: Long)

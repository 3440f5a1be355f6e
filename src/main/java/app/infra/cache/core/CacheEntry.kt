package app.infra.cache.core

/** One stored cache entry: its key and its stored text. */
class CacheEntry(val key: String, val value: String?)

package app.data

/** A value kept under a key in the app's store. */
data class CacheEntry(val key: String, val value: String)

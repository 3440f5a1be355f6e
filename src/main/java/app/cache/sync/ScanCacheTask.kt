package app.cache.sync

/** The messenger app's video cache scan: the same scan as [CacheCleanTask]. */
typealias ScanCacheTask = CacheCleanTask

package app.cache.util

/** A path as a file; hands on to [DiskCacheUtils]. */
typealias PathResolver = DiskCacheUtils

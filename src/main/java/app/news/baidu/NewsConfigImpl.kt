package app.news.baidu

/** The TT config source (fetched through the download API, kept in a cache file) under the name its callers use. */
typealias NewsConfigImpl = CacheFileResolver

package app.cache.cleaner.scan.task.base

/** The junk scanner base under the name its callers import. */
typealias BaseApkScanner = request.chain.base.BaseApkScanner

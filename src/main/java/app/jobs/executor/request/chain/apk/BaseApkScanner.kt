package app.jobs.executor.request.chain.apk

/** The junk scanner base under the name its callers import. */
typealias BaseApkScanner = request.chain.base.BaseApkScanner

package app.apk.scan.api

/** The junk scanner base under the name its callers import. */
typealias BaseApkScanner = request.chain.base.BaseApkScanner

package app.log.upload

/** The log level under the upload package's name. */
typealias LogLevel = app.ads.loader.LogLevel

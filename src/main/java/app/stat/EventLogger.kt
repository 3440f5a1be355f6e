package app.stat

/** The app's event log under this package's name: hands on to [app.log.EventLogger]. */
typealias EventLogger = app.log.EventLogger

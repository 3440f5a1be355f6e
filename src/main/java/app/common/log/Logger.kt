package app.common.log

/** The app's log under this package's name: hands on to [app.log.EventLogger]. */
typealias Logger = app.log.EventLogger

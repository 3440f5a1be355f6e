package app.module.common.util

/** The app's log, under the name this package's callers use. */
typealias Logger = app.log.EventLogger

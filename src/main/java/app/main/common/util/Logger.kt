package app.main.common.util

/** The app's internal logger under this package's name. */
typealias Logger = app.crash.report.Logger

package app.crash.report.log

/** The crash reporter's logger, app.crash.report.Logger. */
typealias Logger = app.crash.report.Logger

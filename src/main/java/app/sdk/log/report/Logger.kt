package app.sdk.log.report

/** The tagged info/error log ([app.crash.report.Logger]) under this package's name. */
typealias Logger = app.crash.report.Logger

package app.core.ui.report

/** The crash-report logger under the name the share dialog's listeners use. */
typealias Logger = app.crash.report.Logger

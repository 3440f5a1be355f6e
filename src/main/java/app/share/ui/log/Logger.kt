package app.share.ui.log

/** The app's log under the name the share dialog uses. */
typealias Logger = app.log.AbLogger

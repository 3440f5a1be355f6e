package app.platform.logging

/** The app's log ([app.log.AbLogger]) under the package some pages import it from. */
typealias AbLogger = app.log.AbLogger

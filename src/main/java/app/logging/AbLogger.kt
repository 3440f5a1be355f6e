/*
 * Makes the app's log available under the logging package's name.
 */
package app.logging

/**
 * Every use reaches the same object as app.log.AbLogger.
 */
typealias AbLogger = app.log.AbLogger

/*
 * Gives the app's AB logger a name in this package.
 */
package app.common.stat

typealias AbLogger = app.log.AbLogger

/*
 * Gives the app's AB logger a name in this package.
 */
package app.common.util.core.log.debug

typealias AbLogger = app.log.AbLogger

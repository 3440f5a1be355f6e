/*
 * Lets this package's callers use app.log.AbLogger under this name.
 */
package app.base.log.core.print.logger

typealias AbLogger = app.log.AbLogger

/*
 * Lets this package's callers use app.log.AbLogger under this name.
 */
package app.base.lib.core.util.log

typealias AbLogger = app.log.AbLogger

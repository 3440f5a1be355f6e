/*
 * Lets this package's callers use app.log.AbLogger under this name.
 */
package app.base.kit.core.logging.output

typealias AbLogger = app.log.AbLogger

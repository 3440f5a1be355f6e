/*
 * Lets this package's callers use app.log.AbLogger under this name.
 */
package app.base.platform.runtime.logging.api

typealias AbLogger = app.log.AbLogger

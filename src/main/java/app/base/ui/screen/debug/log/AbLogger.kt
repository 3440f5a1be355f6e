/*
 * Lets this package's callers use app.log.AbLogger under this name.
 */
package app.base.ui.screen.debug.log

typealias AbLogger = app.log.AbLogger

/*
 * Lets this package's callers use app.log.AbLogger under this name.
 */
package app.base.kit.core.log.tree

typealias AbLogger = app.log.AbLogger

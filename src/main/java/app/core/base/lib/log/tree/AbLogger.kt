/*
 * Exposes the app's AbLogger under this log-tree package's name.
 */
package app.core.base.lib.log.tree

typealias AbLogger = app.log.AbLogger

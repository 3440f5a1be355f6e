/*
 * Makes app.log.AbLogger available in this package as core.common.lib.kit.util.log.AbLogger.
 */
package core.common.lib.kit.util.log

typealias AbLogger = app.log.AbLogger

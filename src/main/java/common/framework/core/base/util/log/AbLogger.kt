/*
 * Makes app.log.AbLogger available in this package as
 * common.framework.core.base.util.log.AbLogger.
 */
package common.framework.core.base.util.log

typealias AbLogger = app.log.AbLogger

/*
 * Gives app.log.AbLogger the name AbLogger in this analytics package.
 */
package app.common.analytics.core.event.log

typealias AbLogger = app.log.AbLogger

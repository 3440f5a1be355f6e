/*
 * Lets this package use app.log.AbLogger under the same simple name.
 */
package app.base.common.core.util.log

typealias AbLogger = app.log.AbLogger

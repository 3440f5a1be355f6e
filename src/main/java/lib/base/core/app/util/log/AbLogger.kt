/*
 * Gives app.log.AbLogger this package's name; both names mean one type.
 */
package lib.base.core.app.util.log

typealias AbLogger = app.log.AbLogger

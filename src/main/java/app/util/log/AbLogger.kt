/*
 * Makes app.log.AbLogger reachable under this package's name as an alias.
 */
package app.util.log

typealias AbLogger = app.log.AbLogger

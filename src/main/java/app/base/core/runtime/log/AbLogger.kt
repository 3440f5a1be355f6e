/*
 * Same-named alias of app.log.AbLogger for this runtime log package.
 */
package app.base.core.runtime.log

typealias AbLogger = app.log.AbLogger

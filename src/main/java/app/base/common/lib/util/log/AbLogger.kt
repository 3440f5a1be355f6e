/*
 * Same-named alias of app.log.AbLogger for this util log package.
 */
package app.base.common.lib.util.log

typealias AbLogger = app.log.AbLogger

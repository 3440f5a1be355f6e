/*
 * Same-named alias of app.log.AbLogger for this debug logging package.
 */
package app.base.common.lib.log.debug

typealias AbLogger = app.log.AbLogger

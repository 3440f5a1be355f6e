/*
 * Same-named alias of app.log.AbLogger for this logging api package.
 */
package app.base.core.common.logging.api

typealias AbLogger = app.log.AbLogger

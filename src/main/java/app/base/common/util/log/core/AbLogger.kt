/*
 * Same-named alias of app.log.AbLogger for this core log package.
 */
package app.base.common.util.log.core

typealias AbLogger = app.log.AbLogger

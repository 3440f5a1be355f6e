/*
 * Lets this package refer to app.log.AbLogger by its simple name.
 */
package app.framework.base.core.log.api

typealias AbLogger = app.log.AbLogger

/*
 * Lets this package refer to app.log.AbLogger by its simple name.
 */
package app.framework.android.base.logging.util

typealias AbLogger = app.log.AbLogger

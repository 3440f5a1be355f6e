/*
 * Makes app.log.AbLogger usable under the logging package's name.
 */
package logging

typealias AbLogger = app.log.AbLogger

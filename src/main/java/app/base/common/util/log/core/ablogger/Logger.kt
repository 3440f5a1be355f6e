/*
 * Lets this package use the nested app.log.AbLogger.Logger simply as Logger.
 */
package app.base.common.util.log.core.ablogger

typealias Logger = app.log.AbLogger.Logger

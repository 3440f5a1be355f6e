/*
 * Names app.log.AbLogger.Logger here; Loggers.forTag returns this type.
 */
package app.core.log.tagged

typealias TaggedLogger = app.log.AbLogger.Logger

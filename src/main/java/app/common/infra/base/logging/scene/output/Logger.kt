/*
 * Names the Logger nested in app.log.AbLogger as this package's Logger.
 */
package app.common.infra.base.logging.scene.output

typealias Logger = app.log.AbLogger.Logger

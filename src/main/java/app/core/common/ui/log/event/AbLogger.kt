/*
 * Exposes the app's AbLogger under this event-log package's name.
 */
package app.core.common.ui.log.event

typealias AbLogger = app.log.AbLogger

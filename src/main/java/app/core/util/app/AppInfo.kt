/*
 * Lets this package refer to app.common.stats.event.AppInfo by its short name.
 */
package app.core.util.app

typealias AppInfo = app.common.stats.event.AppInfo

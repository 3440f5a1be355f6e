/*
 * Exposes the app's log, app.log.AbLogger, under this package's name.
 */
package com.framework.lib.core.log.ab

typealias AbLogger = app.log.AbLogger

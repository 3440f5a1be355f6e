/*
 * Exposes the app's log, app.log.AbLogger, under this package's name.
 */
package com.frame.library.base.log.util

typealias AbLogger = app.log.AbLogger

/*
 * Lets this package refer to app.log.AbLogger by the same name.
 */
package com.base.lib.support.log.ab

typealias AbLogger = app.log.AbLogger

package com.framework.core.common.log.util

/** The app's log under this package's name: hands on to [app.log.AbLogger]. */
object LogUtils {
    class Logger(tag: String) : app.log.AbLogger.Logger(tag)
    fun getLogger(tag: String): Logger = Logger(tag)
}

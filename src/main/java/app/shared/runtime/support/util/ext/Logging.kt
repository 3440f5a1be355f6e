package app.shared.runtime.support.util.ext

import common.logging.base.config.level.filter.LogLevelFilter

/** Whether messages of [level] (1 debug ... 4 error) are written. */
fun isLoggable(level: Int): Boolean = LogLevelFilter.isLoggable(level)

package app.log

/** Whether messages of [level] are written (the log level filter of app.shared.runtime.support.util.ext). */
fun isLoggable(level: Int): Boolean = app.shared.runtime.support.util.ext.isLoggable(level)

package app.util

import com.app.reader.config.AppEnvironment

/** Whether the app writes its log at [level]: only a debuggable build does, at every level. */
@Suppress("UNUSED_PARAMETER")
fun isLogEnabled(level: Int): Boolean = AppEnvironment.isDebug()

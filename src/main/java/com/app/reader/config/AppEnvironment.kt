package com.app.reader.config

import android.content.pm.ApplicationInfo
import app.cache.util.AppContextHolder

/** The app's build environment. */
object AppEnvironment {
    /** Whether the app was built debuggable. */
    fun isDebug(): Boolean = (AppContextHolder.application.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
}

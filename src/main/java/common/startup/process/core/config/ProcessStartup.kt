package common.startup.process.core.config

import android.content.pm.ApplicationInfo
import app.cache.util.AppContextHolder

object ProcessStartup {

    /** True in a debuggable build of the app. */
    @JvmStatic
    val IS_DEBUG: Boolean
        get() = AppContextHolder.application.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
}

package app.battery

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.SystemClock

/** Tracks whether the app is in the foreground and how long the current foreground session has lasted. */
class ForegroundSessionTracker private constructor() : Application.ActivityLifecycleCallbacks {

    private var startedCount = 0

    private var sessionStart = 0L

    val isForeground: Boolean
        get() = startedCount > 0

    /** Milliseconds since the app came to the foreground, or 0 while it is in the background. */
    val sessionDuration: Long
        get() = if (isForeground) SystemClock.elapsedRealtime() - sessionStart else 0L

    override fun onActivityStarted(activity: Activity) {
        if (startedCount++ == 0) sessionStart = SystemClock.elapsedRealtime()
    }

    override fun onActivityStopped(activity: Activity) {
        if (startedCount > 0) startedCount--
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        private val holder by lazy { ForegroundSessionTracker() }

        @JvmStatic
        fun getInstance(): ForegroundSessionTracker = holder
    }
}

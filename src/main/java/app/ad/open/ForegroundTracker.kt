package app.ad.open

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.SystemClock

/** Tracks when the app leaves and comes back to the foreground, for ads shown on return. */
class ForegroundTracker private constructor() : Application.ActivityLifecycleCallbacks {

    private var startedCount = 0

    private var backgroundSince = 0L

    val isForeground: Boolean
        get() = startedCount > 0

    /** How long the app was in the background before it last came back, in milliseconds. */
    var lastBackgroundDuration = 0L
        private set

    override fun onActivityStarted(activity: Activity) {
        if (startedCount++ == 0 && backgroundSince > 0L) {
            lastBackgroundDuration = SystemClock.elapsedRealtime() - backgroundSince
        }
    }

    override fun onActivityStopped(activity: Activity) {
        if (startedCount > 0 && --startedCount == 0) backgroundSince = SystemClock.elapsedRealtime()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        val lazyInstance: ForegroundTracker by lazy { ForegroundTracker() }
    }
}

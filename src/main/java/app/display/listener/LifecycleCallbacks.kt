/*
 * Records each resumed activity through a WeakReference and drops it when that activity pauses. So
 * topActivity is null between a pause and the next resume, or once the activity has been
 * collected. getCallback hands this object to registerActivityLifecycleCallbacks.
 */
package app.display.listener

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

/** Keeps the activity that is on screen now. */
object LifecycleCallbacks : Application.ActivityLifecycleCallbacks {

    private var resumed: WeakReference<Activity>? = null

    val topActivity: Activity?
        get() = resumed?.get()

    @JvmStatic
    fun getCallback(): Application.ActivityLifecycleCallbacks = this

    override fun onActivityResumed(activity: Activity) {
        resumed = WeakReference(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        // Identity check, so a pause from any other activity leaves the kept one in place.
        if (resumed?.get() === activity) resumed = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}

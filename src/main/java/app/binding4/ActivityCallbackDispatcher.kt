/*
 * Fans out activity-lifecycle events. The single instance from getInstance, once registered with
 * the Application, passes each event it gets to every callback added through registerCallback, in
 * the order they were added. The list is copy-on-write, so a callback added while an event is
 * being delivered does not disturb that pass; it first sees the next event.
 */
package app.binding4

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.util.concurrent.CopyOnWriteArrayList

/** Registered once with the Application; hands every activity event on to the callbacks registered here. */
class ActivityCallbackDispatcher private constructor() : Application.ActivityLifecycleCallbacks {

    /**
     * Iteration runs over a snapshot, so adding during forEach throws no
     * ConcurrentModificationException.
     */
    private val callbacks = CopyOnWriteArrayList<Application.ActivityLifecycleCallbacks>()

    fun registerCallback(callback: Application.ActivityLifecycleCallbacks) {
        // addIfAbsent compares with equals, so registering one callback twice keeps a single entry
        // and it gets each event once; nothing here removes entries.
        callbacks.addIfAbsent(callback)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // An exception from one callback stops delivery of this event to the callbacks after it.
        callbacks.forEach { it.onActivityCreated(activity, savedInstanceState) }
    }

    override fun onActivityStarted(activity: Activity) {
        callbacks.forEach { it.onActivityStarted(activity) }
    }

    override fun onActivityResumed(activity: Activity) {
        callbacks.forEach { it.onActivityResumed(activity) }
    }

    override fun onActivityPaused(activity: Activity) {
        callbacks.forEach { it.onActivityPaused(activity) }
    }

    override fun onActivityStopped(activity: Activity) {
        callbacks.forEach { it.onActivityStopped(activity) }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        callbacks.forEach { it.onActivitySaveInstanceState(activity, outState) }
    }

    override fun onActivityDestroyed(activity: Activity) {
        callbacks.forEach { it.onActivityDestroyed(activity) }
    }

    companion object {
        /**
         * lazy is synchronized by default, so the first getInstance from any thread creates the
         * one shared instance.
         */
        private val holder by lazy { ActivityCallbackDispatcher() }

        @JvmStatic
        fun getInstance(): ActivityCallbackDispatcher = holder
    }
}

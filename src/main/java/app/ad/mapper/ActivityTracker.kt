/*
 * Keeps a process-wide record of which activities exist and which are resumed, driven by the inner
 * LifecycleCallbacks class, which must be registered with the Application before any state here
 * changes. Each lifecycle event is logged, then applied to the tracker's own lists, and only then
 * forwarded to every entry in callbacks, in list order. Create and destroy events maintain
 * liveActivities. Resume and pause events maintain resumedActivities and recompute anyResumed from
 * its size.
 */
package app.ad.mapper

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.cache.util.CacheKeyProvider
import app.ad.mapper.log.Logger
import common.state.StateHolder

class ActivityTracker {
    companion object {
        /**
         * Kotlin lazy uses synchronized mode by default, so the first access from any thread
         * creates the single shared instance.
         */
        private val lazyTracker = lazy { ActivityTracker() }

        val tracker: ActivityTracker
            get() = lazyTracker.value
    }

    /**
     * Holds every activity between its create and destroy events, in creation order. The entries
     * are strong references, so each listed activity stays reachable.
     */
    val liveActivities = ArrayList<Activity>()
    /**
     * Holds activities between their resume and pause events. Remove drops only the first equal
     * entry, so an activity resumed twice without a pause would stay listed once.
     */
    val resumedActivities = ArrayList<Activity>()

    /**
     * Starts false and is rewritten after every resume and pause, so it is true exactly when
     * resumedActivities is non-empty.
     */
    val anyResumed = StateHolder(false)

    /**
     * Forwarding happens after the tracker's own bookkeeping, so these listeners always see the
     * lists already updated for the current event.
     */
    val callbacks: List<Application.ActivityLifecycleCallbacks> = ArrayList()

    internal inner class LifecycleCallbacks : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            Logger.Helper.info(
                CacheKeyProvider,
                oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 84),
                oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 33) + activity
            )
            // The activity is added before forwarding, so listeners can find it in liveActivities
            // during their own create handling.
            liveActivities.add(activity)
            callbacks.forEach {
                it.onActivityCreated(activity, savedInstanceState)
            }
        }

        override fun onActivityStarted(activity: Activity) {
            Logger.Helper.info(
                CacheKeyProvider,
                oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 68),
                oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 52) + activity
            )
            callbacks.forEach {
                it.onActivityStarted(activity)
            }
        }

        override fun onActivityResumed(activity: Activity) {
            Logger.Helper.info(
                CacheKeyProvider,
                oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 189),
                oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 20) + activity
            )
            resumedActivities.add(activity)
            // Example: resuming A gives size 1, so true. Pausing A later gives size 0, so false.
            anyResumed.value = resumedActivities.size > 0
            callbacks.forEach {
                it.onActivityResumed(activity)
            }
        }

        override fun onActivityPaused(activity: Activity) {
            Logger.Helper.info(
                CacheKeyProvider,
                oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 140),
                oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 34) + activity
            )
            // If the activity was never recorded as resumed, remove leaves the list unchanged, and
            // anyResumed is recomputed anyway.
            resumedActivities.remove(activity)
            anyResumed.value = resumedActivities.size > 0
            callbacks.forEach {
                it.onActivityPaused(activity)
            }
        }

        override fun onActivityStopped(activity: Activity) {
            Logger.Helper.info(
                CacheKeyProvider,
                oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 231),
                oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 178) + activity
            )
            callbacks.forEach {
                it.onActivityStopped(activity)
            }
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            Logger.Helper.info(
                CacheKeyProvider,
                oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 191),
                oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 220) + activity
            )
            callbacks.forEach {
                it.onActivitySaveInstanceState(activity, outState)
            }
        }

        override fun onActivityDestroyed(activity: Activity) {
            Logger.Helper.info(
                CacheKeyProvider,
                oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 251),
                oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 190) + activity
            )
            // Same as the pause case: an activity not in the list is ignored, and forwarding still
            // happens.
            liveActivities.remove(activity)
            callbacks.forEach {
                it.onActivityDestroyed(activity)
            }
        }
    }

}

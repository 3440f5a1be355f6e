package app.client.core.common.access

import android.app.Activity

/** Runs an action that needs its screen: the callback hears whether the check under [key] passed. */
object AccessChecker {

    fun interface Callback {
        fun onChecked(passed: Boolean)
    }

    /** Passes while the activity is alive (not finishing or destroyed). */
    fun check(activity: Activity, key: String, callback: Callback) {
        callback.onChecked(!activity.isFinishing && !activity.isDestroyed)
    }
}

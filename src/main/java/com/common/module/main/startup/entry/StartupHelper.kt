package com.common.module.main.startup.entry

import android.app.Activity

/**
 * Startup's note of when the main screen was made.
 */
object StartupHelper {

    var mainCreatedAt = 0L
        private set

    fun onMainCreated(activity: Activity) {
        mainCreatedAt = System.currentTimeMillis()
    }
}

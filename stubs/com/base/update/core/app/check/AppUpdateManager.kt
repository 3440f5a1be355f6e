// Stand-in for the self-update SDK's update manager (com.base.update.core.app.check), which no registry serves: it knows of no installed update, so nothing is updated.
package com.base.update.core.app.check

import android.content.Context

object AppUpdateManager {

    @JvmStatic
    fun isInstalledUpdate(context: Context): Boolean = false

    /** Runs the update chain; with no update server there is no update to run. */
    @JvmStatic
    fun update() {}
}

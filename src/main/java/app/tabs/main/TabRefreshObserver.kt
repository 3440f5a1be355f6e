/*
 * Logs each Boolean emission and then refreshes the controller's tabs for every value, including
 * false or null.
 */
package app.tabs.main

import app.cache.core.strings.logging.EventLogger
import androidx.lifecycle.Observer

class TabRefreshObserver<T>(val tabHost: TabsController) : Observer<Boolean> {
    override fun onChanged(value: Boolean?) {
        EventLogger.logDebug(
            oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 125),
            oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 116) + value
        )
        tabHost.refreshTabs()
    }
}

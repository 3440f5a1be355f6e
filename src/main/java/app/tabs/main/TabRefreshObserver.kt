package app.tabs.main

import app.cache.core.strings.logging.EventLogger
import oOOO000o.o0O0000O.oO0o0O00

class TabRefreshObserver<T>(val tabHost: TabsController) : oO0o0O00<Boolean> {
    override fun onChanged(value: Boolean?) {
        EventLogger.logDebug(
            oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 125),
            oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 116) + value
        )
        tabHost.refreshTabs()
    }
}

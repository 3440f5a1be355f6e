/*
 * Runs AbSyncManager.runSync once, after the delay that checkTimeWindow scheduled. run returns
 * true as soon as the coroutine is launched, without waiting for the sync, and the worker neither
 * repeats nor asks for a retry delay.
 */
package app.brasarel.sync

import app.common.util.core.log.debug.AbLogger
import app.support.coroutine.scope.builder.ext.launch
import app.ui.callback.DefaultProxyTask
import kotlinx.coroutines.GlobalScope
import oO0ooO0.oOOOOoOO.oo00OO.O000OO0_2

class AbSyncWorker : DefaultProxyTask() {

    override suspend fun run(): Boolean {
        AbLogger.log(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 4))

        // Run the sync on the IO dispatcher
        GlobalScope.launch(O000OO0_2) {
            AbSyncManager.runSync()
        }

        return true
    }

    override fun isRepeating(): Boolean {
        return false
    }

    override fun nextDelay(attempt: Int): Long {
        return 0L
    }
}

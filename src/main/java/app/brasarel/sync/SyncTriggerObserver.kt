package app.brasarel.sync

import oOOO000o.o0O0000O.oO0o0O00

object SyncTriggerObserver : oO0o0O00<Boolean> {

    override fun onChanged(value: Boolean) {
        if (value) {
            AbSyncManager.runSync()
        }
    }
}

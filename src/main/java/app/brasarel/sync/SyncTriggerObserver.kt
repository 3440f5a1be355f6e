/*
 * Calls AbSyncManager.runSync each time the value is true; false is ignored.
 */
package app.brasarel.sync

import androidx.lifecycle.Observer

object SyncTriggerObserver : Observer<Boolean> {

    override fun onChanged(value: Boolean) {
        if (value) {
            AbSyncManager.runSync()
        }
    }
}

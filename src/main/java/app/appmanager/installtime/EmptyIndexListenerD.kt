/*
 * Accepts adapter selection-change notifications and discards the index without acting.
 */
package app.appmanager.installtime

import app.cleanup.ui3.AppManagerAdapter

class EmptyIndexListenerD : AppManagerAdapter.OnSelectionChangeListener {
    override fun onSelectionChanged(index: Int) {
    }

}

/*
 * Selection-change listener that accepts each selected count and does nothing with it.
 */
package app.appmanager.installtime

import app.cleanup.ui3.AppManagerAdapter

class NoOpIntCallbackB : AppManagerAdapter.OnSelectionChangeListener {
    override fun onSelectionChanged(selectedCount: Int) {}
}

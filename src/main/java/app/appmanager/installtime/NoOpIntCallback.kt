/*
 * Selection-change listener that ignores every reported selected count.
 */
package app.appmanager.installtime

import app.cleanup.ui3.AppManagerAdapter

class NoOpIntCallback : AppManagerAdapter.OnSelectionChangeListener {
    override fun onSelectionChanged(selectedCount: Int) {}
}

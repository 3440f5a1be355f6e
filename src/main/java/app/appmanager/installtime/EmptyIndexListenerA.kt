/*
 * Implements the adapter's selection-change callback and ignores every index passed in.
 */
package app.appmanager.installtime

import app.cleanup.ui3.AppManagerAdapter

class EmptyIndexListenerA : AppManagerAdapter.OnSelectionChangeListener {
    override fun onSelectionChanged(index: Int) {
    }

}

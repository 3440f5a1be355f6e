/*
 * A selection-change listener for the adapter whose callback does nothing.
 */
package app.appmanager.installtime

import app.cleanup.ui3.AppManagerAdapter

class EmptyIndexListenerC : AppManagerAdapter.OnSelectionChangeListener {
    override fun onSelectionChanged(index: Int) {
    }

}

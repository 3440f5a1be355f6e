/*
 * Click listener that forwards a click to the toolbar's onRightClick.
 */
package app.panel.ui

import android.view.View
import app.ui.toolbar.HeaderToolbar

class PanelOpenClickListener(val panel: HeaderToolbar) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The listener is read at click time, so one set after construction is used; with none,
        // the click is ignored.
        val toolbarListener: HeaderToolbar.ToolbarListener? =
            panel.toolbarListener
        if (toolbarListener != null) {
            toolbarListener.onRightClick()
        }
    }
}

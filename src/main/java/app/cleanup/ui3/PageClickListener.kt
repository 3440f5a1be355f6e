package app.cleanup.ui3

import android.view.View

/**
 * Forwards a click to the adapter's selection listener with the row position; does nothing when no
 * listener is set.
 */
class PageClickListener(val owner: AppManagerAdapter, val position: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        owner.listener?.onSelectionChanged(position)
    }
}

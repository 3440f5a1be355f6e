/*
 * Reacts to each observed value by copying the selected tab's options into the presenter's items
 * and switching the cleanup layout between an empty state and a list state. With no options it
 * logs a click event and shows only the primary view; otherwise it shows the other two views.
 */
package app.cleanup.ui2

import android.view.View
import androidx.lifecycle.Observer
import app.callback.MenuItem
import app.analytics2.EventTracker
import app.cleanup.view.binding.CleanupViewHolder

class AppRemovePopupScenes<T>(
    val presenter: CleanupDocumentFragment,
) : Observer<Any> {
    override fun onChanged(value: Any) {
        val menuItem = value as MenuItem
        val config = presenter.viewModel
        val tab = config.selectedTab
        presenter.items = tab?.options
        // A null tab leaves items null, which counts as empty here.
        if (presenter.items.isNullOrEmpty()) {
            val viewModel = presenter.viewModel
            val selectedIndex = viewModel.selectedIndex
            val action = oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 143)
            // The second argument depends on the selected index: one value for 2, another for 4,
            // and a shared default for any other index.
            EventTracker.instance.trackClick(action, when (selectedIndex) {
                2 -> oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 211)
                4 -> oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 75)
                else -> oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 172)
            })
            (presenter.binding as CleanupViewHolder).primaryView.visibility = View.VISIBLE
            (presenter.binding as CleanupViewHolder).secondaryView.visibility = View.GONE
            (presenter.binding as CleanupViewHolder).tertiaryView.visibility = View.GONE
        } else {
            (presenter.binding as CleanupViewHolder).primaryView.visibility = View.GONE
            (presenter.binding as CleanupViewHolder).secondaryView.visibility = View.VISIBLE
            (presenter.binding as CleanupViewHolder).tertiaryView.visibility = View.VISIBLE
        }
        // Runs in both branches and needs categoryIds to hold at least one entry.
        presenter.updateItems(presenter.categoryIds[0])
    }
}

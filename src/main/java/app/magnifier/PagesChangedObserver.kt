/*
 * Rebuilds the activity's items each time the observed data changes and may put an icon item first
 * from FragmentHolder. It then shows either the empty view or the RecyclerView and hands the items
 * to the adapter.
 */
package app.magnifier

import android.view.View
import androidx.lifecycle.Observer
import app.base.kit.core.state.holder.FragmentHolder
import app.data.model.MediaItem
import app.support.view.helper.ViewHelper
import viewer.pager.screen.MediaPagerActivity

class PagesChangedObserver<T>(private val owner: MediaPagerActivity) : Observer<T> {
    override fun onChanged(value: T) {
        // At runtime only the List type is checked, so a value that is not a list throws
        // ClassCastException here.
        val list = value as MutableList<MediaItem>
        owner.items.clear()
        // Creates the shared holder on first use, so the get calls below do not run on null.
        if (FragmentHolder.instance == null) {
            FragmentHolder.instance = FragmentHolder(null)
        }
        val paData = FragmentHolder.instance!!
        val type = paData.get(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 162))
        // A stored type of 2 puts an item with the stored icon at the top of the list.
        if (type == 2) {
            val icon = paData.get(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 229)) as String
            // This inserts into the observed list itself, not only into owner.items.
            list.add(0, MediaItem(icon = icon))
        }

        owner.items.addAll(list)

        if (owner.items.isNullOrEmpty()) {
            owner.binding.emptyView.visibility = View.VISIBLE
            ViewHelper.applyVisibility(byteArrayOf(), 216, owner.binding.recyclerView, View.GONE)
        } else {
            owner.binding.emptyView.visibility = View.GONE
            ViewHelper.applyVisibility(byteArrayOf(), 74, owner.binding.recyclerView, View.VISIBLE)
        }
        // After setItems, notifyDataSetChanged redraws every row.
        MediaPagerActivity.adapterOf(owner).setItems(owner.items)
        MediaPagerActivity.adapterOf(owner).notifyDataSetChanged()
    }
}

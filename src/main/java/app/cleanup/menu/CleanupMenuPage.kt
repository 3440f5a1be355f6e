/*
 * Builds a menu page that lays entries out in a grid of spanCount columns and runs each entry's
 * registered action on click. createContentView must run before getRecyclerView and getTitleView,
 * which read the binding it sets. createAdapter registers one delegate for MenuEntry and reuses
 * itemDelegate if it is already set. Its click listener also clears an entry's badge, posts a
 * MenuClickEvent and redraws that row.
 */
package app.cleanup.menu

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.MultiTypeAdapter
import com.example.cleanup.R
import com.example.cleanup.base.BaseMenuPage
import com.example.cleanup.base.MenuClickEvent
import com.example.cleanup.databinding.CleanupMenuViewBinding
import com.example.cleanup.item.CleanupMenuDelegate
import com.example.common.event.AppEventBus
import com.example.core.action.menu.MenuActionRegistry
import com.example.core.model.MenuEntry
import com.example.lib.adapter.ClickableItemDelegate

class CleanupMenuPage(context: Context, val spanCount: Int) : BaseMenuPage(context) {

    lateinit var binding: CleanupMenuViewBinding

    override fun createContentView(): View {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.cleanup_menu_view, null, false)
        return binding.root
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.recyclerView.apply {
            // The decoration, if set, is added on every call, and the grid layout manager is
            // replaced each time.
            this@CleanupMenuPage.itemDecoration?.let { addItemDecoration(it) }
            layoutManager = GridLayoutManager(context, spanCount)
        }
    }

    override fun getTitleView(): TextView {
        return binding.titleTv
    }

    override fun createAdapter(): MultiTypeAdapter {
        val adapter = MultiTypeAdapter()
        if (itemDelegate == null) {
            itemDelegate = CleanupMenuDelegate()
        }
        // This is non-null because the branch above fills it when it is empty.
        val delegate = itemDelegate!!
        // Assigning the listener replaces any listener the reused delegate already had.
        delegate.onItemClickListener = object : ClickableItemDelegate.OnItemClickListener<MenuEntry> {
            override fun onItemClick(view: View, position: Int, item: MenuEntry) {
                // If no action is registered for the type, nothing runs, but the badge step below
                // still happens.
                MenuActionRegistry.getInstance().getAction(item.type)?.execute(this@CleanupMenuPage.context)
                // The badge is cleared on the first click and the change is broadcast
                if (item.showBadge) {
                    item.showBadge = false
                    val type = item.type
                    AppEventBus.post(MenuClickEvent(type, null))
                    // Only the clicked row is rebound, so its cleared badge is redrawn.
                    adapter.notifyItemChanged(position)
                }
            }
        }
        adapter.register(MenuEntry::class, delegate)
        return adapter
    }
}

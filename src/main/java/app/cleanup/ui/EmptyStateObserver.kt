/*
 * Rebuilds a CleanupListFragment's item list whenever observed data changes, then switches the
 * layout between an empty state and a filled state. The fragment's items list is cleared, refilled
 * and passed to the adapter, which then redraws.
 */
package app.cleanup.ui

import app.page.model.RecycledItem
import android.view.View
import androidx.lifecycle.Observer

/**
 * @property[owner] 当前的 [CleanupListFragment]
 */
class EmptyStateObserver<R>(val owner: CleanupListFragment) : Observer<R> {
    /**
     * 处理观察到的新数据。
     *
     * 更新空状态视图的显示/隐藏 → 刷新 RecyclerView 数据
     *
     * @param[t] 观察到的新数据。
     */
    override fun onChanged(t: R) {
        // Clearing before addAll replaces the old contents instead of appending to them. The
        // observed value must be a List, or the cast throws.
        owner.items.clear()
        owner.items.addAll(t as List<RecycledItem>)
        // The header, divider and bottom views are hidden only when the new list has no items.
        // With one item or more they are shown again.
        if (owner.items.isEmpty()) {
            oo000o00.O0O00O.OooO0o0.oOOOOoOO.oOOOOoOO.ooOo000o(byteArrayOf(), 98, owner.binding.emptyLayout, 0)
            owner.binding.headerView.setVisibility(View.GONE)
            owner.binding.dividerView.setVisibility(View.GONE)
            owner.binding.bottomView.setVisibility(View.GONE)
        } else {
            oo000o00.O0O00O.OooO0o0.oOOOOoOO.oOOOOoOO.oooOO00O(byteArrayOf(), 59, owner.binding.emptyLayout, 8)
            owner.binding.headerView.setVisibility(View.VISIBLE)
            owner.binding.dividerView.setVisibility(View.VISIBLE)
            owner.binding.bottomView.setVisibility(View.VISIBLE)
        }
        owner.adapter.setItems(owner.items)
        // notifyDataSetChanged redraws every row, since no per-item change is worked out here.
        owner.adapter.notifyDataSetChanged()
    }
}

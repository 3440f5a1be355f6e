/*
 * Handles clicks on a child row: flips its checked flag, recomputes the owning group's hidden flag
 * from all its siblings, then republishes the list.
 */
package app.junk.detail.ui

import android.view.View
import ui.base.OnItemClickListener
import app.lib.scenes.model.JunkItem

class SceneSelectListener(private val owner: JunkDetailFragment): OnItemClickListener<JunkItem> {
    override fun onItemClick(
        view: View,
        pos: Int,
        item: JunkItem
    ) {
        val vm = owner.viewModel
        item.checked = !item.checked
        // 子项全部勾选时分组才算勾选；没有子项列表时视为已勾选
        item.group.hidden = item.group.items?.all { it.checked } ?: true
        vm.refreshLiveData()
    }
}

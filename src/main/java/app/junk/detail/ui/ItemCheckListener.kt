/*
 * Handles clicks on a group row: the check icon flips hidden and copies it to each child's checked
 * flag, other views flip enabled, and either path republishes the list.
 */
package app.junk.detail.ui

import android.view.View
import ui.base.OnItemClickListener
import app.databinding3.ResourceIds
import app.lib.scenes.model.Bundle2

class ItemCheckListener(private val owner: JunkDetailFragment): OnItemClickListener<Bundle2> {
    override fun onItemClick(
        view: View,
        pos: Int,
        item: Bundle2
    ) {
        if (view.id == ResourceIds.item_check_iv){
            val vm = owner.viewModel
            item.hidden = !item.hidden
            // With null items, only the group's own flag changes.
            item.items?.forEach {
                it.checked = item.hidden
            }
            vm.refreshLiveData()
        } else {
            val vm = owner.viewModel
            item.enabled = !item.enabled
            vm.refreshLiveData()
        }
    }
}

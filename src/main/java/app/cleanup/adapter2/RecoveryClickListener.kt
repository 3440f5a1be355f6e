/*
 * On tap of a media child row, sets the recovery check box background from the shared selected
 * flag, toggles the item in SelectionStore, and has the adapter rebind the row.
 */
package app.cleanup.adapter2

import android.view.View
import app.callback.MediaInfo
import app.cleanup.viewholder.CleanupDrawables
import app.cleanup.viewholder.items.MediaChildItemViews
import app.selection.SelectionStore
import kotlin.jvm.internal.Ref

class RecoveryClickListener(
    val owner: MediaChildAdapter.MediaChildHolder,
    val selected: Ref.BooleanRef,
    val item: MediaInfo
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // selected.element holds the state before this tap and is not changed here. So true draws
        // the unselected recovery box and false draws the selected one.
        if(selected.element) {
            (owner.binding as MediaChildItemViews).checkView.setBackgroundResource(CleanupDrawables.cleanup_box_recovery_nor)
        }else{
            (owner.binding as MediaChildItemViews).checkView.setBackgroundResource(CleanupDrawables.cleanup_box_recovery_selet)
        }
        SelectionStore.getInstance().toggle(item);
        owner.delegate.adapter.notifyItemChanged(owner.layoutPosition);

    }
}

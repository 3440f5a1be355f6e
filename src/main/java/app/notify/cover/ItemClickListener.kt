/*
 * Toggles an item's selection when one of its child views is tapped. It updates two label maps in
 * AdapterRegistry, saves one of them as JSON to MMKV and redraws the tapped row.
 */
package app.notify.cover

import android.view.View
import app.core.text.StringDecoder
import app.gallery.model2.PreviewItem
import app.lottie.helper.MmkvHolder
import app.lottie.helper.GsonHolder
import app.notification.store.AdapterRegistry

class ItemClickListener(
    val adapter: ItemAdapter
) : com.chad.library.adapter.base.listener.OnItemChildClickListener {

    override fun onItemChildClick(
        ad: com.chad.library.adapter.base.BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val item = ad.data[position] as PreviewItem
        item.selected = !item.selected
        val label = item.label
        // After each toggle the label is in exactly one map. Selected labels go to selectedStrings
        // and leave stringCache, and deselected labels do the reverse.
        if (item.selected) {
            AdapterRegistry.selectedStrings.put(label, label)
            AdapterRegistry.stringCache.remove(label)
        } else {
            AdapterRegistry.selectedStrings.remove(label)
            AdapterRegistry.stringCache.put(label, label)
        }
        // Only stringCache is saved, rewritten whole on every tap.
        MmkvHolder.mmkv.value.encode(StringDecoder.decode(byteArrayOf(), 246), GsonHolder.gson.toJson(AdapterRegistry.stringCache))
        adapter.recycler().notifyItemChanged(position)
    }
}

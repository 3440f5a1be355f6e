/*
 * Whenever the observed selection changes, this refreshes a CleanupDocumentFragment's count label
 * and select-all box and redraws its list.
 */
package app.cleanup.ui2

import androidx.lifecycle.Observer
import app.cleanup.viewholder.R
import app.common.util.text.codec.StringDecoder

class SelectAllObserver<T>(val owner: CleanupDocumentFragment) :
    Observer<T> {

    override fun onChanged(t: T) {
        val it2 = t as List<*>
        val countText = owner.binding.countText
        // The text is a decoded prefix, then the count, then the character 个; for example, 3
        // selected items end in "3个".
        countText.text = StringBuilder().append(StringDecoder.decode(byteArrayOf(), 9))
            .append(it2.size).append('\u4e2a').toString()
        // Everything is selected when the selection covers all items
        if (it2.isNotEmpty() && it2.size == owner.items?.size) {
            owner.binding.selectAllBox.setBackgroundResource(R.drawable.cleanup_box_select_all_selet)
            owner.selectionMode = true
            // Both paths redraw the whole adapter so that every row picks up the new
            // selectionMode.
            owner.adapter.notifyDataSetChanged()
            return
        }
        owner.binding.selectAllBox.setBackgroundResource(R.drawable.cleanup_box_select_all_nor)
        owner.selectionMode = false
        owner.adapter.notifyDataSetChanged()
    }
}

/*
 * Refreshes the count label and the select-all state whenever the selected-media list changes. The
 * label is rewritten only when filterMode matches one of two computed values, and each branch
 * appends the list size and its own trailing character. Select-all turns on only when the list is
 * non-empty and its size equals the fragment's items count. The adapter is redrawn in both cases.
 */
package app.cleanup.ui2

import androidx.lifecycle.Observer
import app.callback.MediaInfo
import app.resources.R

class SelectionObserver2(private val holder: CleanMediaFragment) : Observer<List<MediaInfo?>?> {
    override fun onChanged(media: List<MediaInfo?>?) {
        when (holder!!.filterMode) {
            oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 217) -> {
                val countText = holder!!.binding.countText
                countText.setText(oo000o00.O0O00O.OooO0o0.oOOOOoOO.oOOOOoOO.o00ooO00(byteArrayOf(), 115, countText)
                    .append(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 226))
                    .append(media!!.size).append('\u4e2a').toString())
            }
            oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 164) -> {
                val countText = holder!!.binding.countText
                countText.setText(oo000o00.O0O00O.OooO0o0.oOOOOoOO.oOOOOoOO.o00ooO00(byteArrayOf(), 247, countText)
                    .append(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 218))
                    .append(media!!.size).append('\u5f20').toString())
            }
        }
        // For example, 3 selected of 3 items turns select-all on, while 0 of 0 leaves it off.
        if (!media!!.isEmpty() && media.size == holder!!.items?.size) {
            holder!!.binding.selectAllButton.setBackgroundResource(R.drawable.cleanup_box_select_all_selet)
            holder!!.selectionMode = true
            holder!!.adapter.notifyDataSetChanged()
        } else {
            holder!!.binding.selectAllButton.setBackgroundResource(R.drawable.cleanup_box_select_all_nor)
            holder!!.selectionMode = false
            holder!!.adapter.notifyDataSetChanged()
        }
    }
}

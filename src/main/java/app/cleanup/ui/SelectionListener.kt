/*
 * Turns a click on a preview item into a page change of the adapter's pager, broadcasting an event
 * first.
 */
package app.cleanup.ui

import android.view.View
import app.data.model.MediaItem
import ui.base.OnItemClickListener
import app.binding2.EventBroadcaster
import app.ui.text.PreviewAdapter
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO

class SelectionListener(
    private val adapter: PreviewAdapter
) : OnItemClickListener<MediaItem> {

    /**
     * Acts only when position differs from the pager's current page; clicking the page already
     * shown sends no event and leaves the index unchanged.
     */
    override fun onItemClick(
        view: View,
        position: Int,
        item: MediaItem
    ) {
        // 点击位置与当前页不同时才切换
        if (PreviewAdapter.pagerState(adapter).currentPage != position) {
            // 发送事件
            EventBroadcaster.send(oOOOOoOO.oooOOo0o(byteArrayOf(), 241))

            // 切换到点击的位置
            adapter.setCurrentIndex(position)
        }
    }
}

/*
 * Records the first fully visible item as the current page each time a list's scrolling settles;
 * click passes taps on to the optional listener.
 */
package app.swipe.card

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Keeps the page that a paging list rests on ([currentPosition]) and hands taps on its pages to [onItemClickListener]. */
class PageStateListener : RecyclerView.OnScrollListener() {

    interface OnItemClickListener {
        fun onItemClick(recyclerView: RecyclerView, view: View, position: Int)
    }

    var currentPosition = 0
        private set

    var onItemClickListener: OnItemClickListener? = null

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Only the idle state counts, so pages crossed during a drag or fling leave the position
        // alone.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // A list whose layout manager is not a LinearLayoutManager leaves currentPosition
            // unchanged.
            val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return
            val position = manager.findFirstCompletelyVisibleItemPosition()
            // NO_POSITION, when no item is fully shown, keeps the last page.
            if (position != RecyclerView.NO_POSITION) currentPosition = position
        }
    }

    /**
     * With no listener set, the tap is dropped.
     */
    fun click(recyclerView: RecyclerView, view: View, position: Int) {
        onItemClickListener?.onItemClick(recyclerView, view, position)
    }
}

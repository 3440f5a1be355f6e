/*
 * Turns horizontal drag distance into a fractional page progress, kept in Ref holders shared with
 * the caller. dx is added up only after a drag has switched the owner into DRAG mode.
 */
package app.magnifier

import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import viewer.pager.screen.MediaPagerActivity

class PageScrollListener(
    private val owner: MediaPagerActivity,
    private val scrollOffset: Ref.IntRef,
    private val pageSize: Ref.FloatRef,
    private val progress: Ref.FloatRef
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            // At drag start, currentPage is resynced from pageStateListener, so later button steps
            // begin from that position.
            owner.currentPage = owner.pageStateListener.currentPosition
            owner.scrollMode = MediaPagerActivity.ScrollMode.DRAG
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (owner.scrollMode == MediaPagerActivity.ScrollMode.DRAG) {
            scrollOffset.element += dx
            // Once more than a page width is scrolled, adds it in page widths to progress and keeps only the fraction.
            if (abs(scrollOffset.element) > pageSize.element) {
                // Int divided by Float gives a Float. With pageSize 1080, progress 0.3 and offset
                // 1200, progress becomes 1.411 and then 0.411. A negative result keeps its sign,
                // because toInt truncates toward zero.
                progress.element =
                    progress.element + scrollOffset.element / pageSize.element
                progress.element =
                    progress.element - progress.element.toInt()
                scrollOffset.element = 0
            }
        }
    }
}

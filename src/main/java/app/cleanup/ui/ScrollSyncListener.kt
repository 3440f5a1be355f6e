/*
 * Keeps the pager list in step with a user drag on another list. Each drag delta is scaled and
 * replayed onto host.pagerBinding, and when the drag settles the host snaps to its current page.
 * The scale and the carried remainder are held in Ref.FloatRef objects shared with whoever created
 * this listener.
 */
package app.cleanup.ui

import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref
import app.ui.text.PreviewAdapter

class ScrollSyncListener(
    private val host: PreviewAdapter,
    private val scale: Ref.FloatRef,
    private val offset: Ref.FloatRef
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        if (this.host.scrollState == PreviewAdapter.ScrollState.DRAGGING) {
            // Mirror the scaled drag onto the pager, carrying the fractional remainder over
            val dxf = dx * this.scale.element + this.offset.element
            val dxInt = dxf.toInt()
            // Keeping the fractional part stops rounding loss. For example, with scale 0.5, offset
            // 0.3 and dx 5 the result is 2.8, so it scrolls 2 and keeps 0.8; the next dx of 5
            // gives 3.3 and scrolls 3.
            this.offset.element = dxf - dxInt

            this.host.pagerBinding.recyclerView.scrollBy(dxInt, 0)
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) { // a user initiated scroll.
            this.host.scrollState = PreviewAdapter.ScrollState.DRAGGING
        }
        // Only a drag this listener saw start triggers the snap. scrollState is not reset here.
        if (newState == RecyclerView.SCROLL_STATE_IDLE && this.host.scrollState == PreviewAdapter.ScrollState.DRAGGING) {
            val currentPage = this.host.binding.currentPage
            this.host.snapToPage(currentPage)
        }
    }

}

/*
 * Forwards horizontal drag scrolling to the adapter's recycler at a scaled rate. A drag switches
 * the shared adapter into sync mode. While it stays in that mode, scrolled pixels add up, and once
 * they pass the threshold they become one scaled step whose fraction carries over.
 */
package app.cleanup.ui

import androidx.recyclerview.widget.RecyclerView
import app.ui.text.PreviewAdapter
import kotlin.jvm.internal.Ref
import kotlin.math.abs

internal class ScrollSyncListener2(
  private val state: PreviewAdapter,
  private val totalScroll: Ref.IntRef,
  private val threshold: Ref.FloatRef,
  private val carry: Ref.FloatRef
) : RecyclerView.OnScrollListener() {
  override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
    super.onScrollStateChanged(recyclerView, newState)
    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
      state.mode = PreviewAdapter.Mode.SYNC
    }
  }

  override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
    super.onScrolled(recyclerView, dx, dy)
    if (state.mode == PreviewAdapter.Mode.SYNC) {
      totalScroll.element += dx
      val absScroll = abs(totalScroll.element).toFloat()
      if (absScroll > threshold.element) {
        // For example, with a threshold of 10, 25 accumulated pixels and a carry of 0.6, delta is
        // 2.5, the recycler scrolls 3 and 0.1 carries over.
        val delta = totalScroll.element / threshold.element
        val c = carry.element
        val scrollX = (delta + c).toInt()
        // keep the fractional part for the next scroll step
        carry.element = delta + c - scrollX
        val recycler = PreviewAdapter.recyclerOf(state).recycler
        recycler.scrollBy(scrollX, 0)
        totalScroll.element = 0
      }
    }
  }
}

/*
 * Moves currentPage forward by one without clamping, marks the scroll as CLICK and smooth-scrolls
 * the RecyclerView there.
 */
package app.magnifier

import android.view.View
import viewer.pager.screen.MediaPagerActivity

class PreviousPageListener(private val activity: MediaPagerActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val recyclerView= activity.binding.recyclerView
        activity.currentPage++
        activity.scrollMode = MediaPagerActivity.ScrollMode.CLICK
        recyclerView.smoothScrollToPosition(activity.currentPage)
    }
}

/*
 * Moves currentPage back by one, clamped at zero, and smooth-scrolls to it. CLICK mode stops
 * PageScrollListener from counting this scroll.
 */
package app.magnifier

import android.view.View
import viewer.pager.screen.MediaPagerActivity

class NextPageListener(private val activity: MediaPagerActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        if(--activity.currentPage < 0) activity.currentPage = 0
        val recyclerView= activity.binding.recyclerView
        activity.scrollMode = MediaPagerActivity.ScrollMode.CLICK
        recyclerView.smoothScrollToPosition(activity.currentPage)
    }
}

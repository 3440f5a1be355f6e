/*
 * Finishes MediaPagerActivity when the view is clicked.
 */
package app.magnifier

import android.view.View
import viewer.pager.screen.MediaPagerActivity

class ViewFinishListener(private val activity: MediaPagerActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}

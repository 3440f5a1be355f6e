/*
 * On click, when the header is offset and pages exist, scrolls the selected page's list to the top
 * and resets the header offset to zero.
 */
package app.camera.tabs

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout

class ScrollToTopListener(@JvmField val fragment: CameraHomeFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val layoutParams = fragment.binding.customConsequenceRecyclerView
            .layoutParams
        // The cast throws if the parent is not a CoordinatorLayout, and any other behavior leaves
        // the click without effect.
        val behavior = (layoutParams as CoordinatorLayout.LayoutParams).behavior
        if (behavior is AppBarLayout.Behavior) {
            if (behavior.topAndBottomOffset != 0 && fragment.pageList.size > 0) {
                val productListFragment =
                    fragment.pageList[fragment.tabIndex] as ProductListFragment
                productListFragment.binding.recyclerView.scrollToPosition(0)
                behavior.setTopAndBottomOffset(0)
            }
        }
    }
}

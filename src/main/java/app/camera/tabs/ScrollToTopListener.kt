package app.camera.tabs

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout

class ScrollToTopListener(@JvmField val fragment: CameraHomeFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val layoutParams = fragment.binding.customConsequenceRecyclerView
            .layoutParams
        val behavior = (layoutParams as CoordinatorLayout.LayoutParams).oOOOOoOO_4
        if (behavior is AppBarLayout.Behavior) {
            if (behavior.ooOo00O0() != 0 && fragment.pageList.size > 0) {
                val productListFragment =
                    fragment.pageList[fragment.tabIndex] as ProductListFragment
                productListFragment.binding.recyclerView.scrollToPosition(0)
                behavior.oOOO000(0)
            }
        }
    }
}

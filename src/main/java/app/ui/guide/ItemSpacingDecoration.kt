/*
 * Spaces items in a staggered grid. The spacing in dp is converted to pixels, half of it goes on
 * each column's inner side, and the full amount goes below every item.
 */
package app.ui.guide

import android.content.res.Resources
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class ItemSpacingDecoration(private var spacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // This cast throws ClassCastException if the RecyclerView uses a different layout manager.
        val params = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
        val spanIndex = params.spanIndex
        val px = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            spacing.toFloat(),
            Resources.getSystem().displayMetrics
        ).toInt()

        // For example, with spacing 8 at density 2, px is 16. Even spans get right = 8 and odd
        // spans get left = 8, which makes a 16px gap between columns and leaves the outer edges at
        // 0. An odd px such as 15 gives 7 on each side.
        when {
            spanIndex % 2 == 0 -> {

                outRect.left = 0;
                outRect.right = px / 2
            }

            else -> {
                outRect.left = px / 2;
                outRect.right = 0

            }
        }

        outRect.bottom = px

    }

}

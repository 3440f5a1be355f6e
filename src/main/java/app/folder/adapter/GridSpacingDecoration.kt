/*
 * Adds even gaps around the items of a grid RecyclerView by splitting spacing between neighbouring
 * cells by column. It assumes each item fills one column, because the column is taken as the
 * layout position modulo the span count.
 */
package app.folder.adapter

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 设置 Grid 间距
 */
class  GridSpacingDecoration(
    /**
     * 间隔数
     */
    var spacing: Int,
    /**
     * 是否包含边界（第一行）
     */
    var includeEdge: Boolean
) : RecyclerView.ItemDecoration() {
    lateinit var paint: Paint

    init {
        paint = Paint()
        paint.color = Color.WHITE
        paint.alpha = 153
        paint.style = Paint.Style.FILL
    }

    /**
     * The parent must use a GridLayoutManager. Any other manager type makes the cast throw, and a
     * null one leaves all offsets at zero.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // 获得与布局相关联的GridLayoutManager
        val layoutManager: GridLayoutManager? = parent.getLayoutManager() as GridLayoutManager?

        if (layoutManager != null) {
            // 获取列数
            val spanCount: Int = layoutManager.getSpanCount()

            // 确定列的位置
            val column: Int = parent.getChildLayoutPosition(view) % spanCount

            // 设置间隔
            if (includeEdge) {
                // 提供整体的共同间隔
                outRect.left = spacing - column * spacing / spanCount
                // With spacing 30 and 3 columns, columns 0, 1 and 2 get left/right offsets of
                // 30/10, 20/20 and 10/30. The outer edges and each inner gap (10+20) all come to
                // 30.
                outRect.right = (column + 1) * spacing / spanCount
                if (parent.getChildLayoutPosition(view) < spanCount) {
                    // 第0行有间隔
                    outRect.top = spacing
                }
                outRect.bottom = spacing // 每个view都有间隔
            } else {
                // 提供左中右的不同间隔
                outRect.left = column * spacing / spanCount
                // With spacing 30 and 3 columns this gives 0/20, 10/10 and 20/0. The outer edges
                // get no gap and each inner gap is 30.
                outRect.right = spacing - (column + 1) * spacing / spanCount
                if (parent.getChildLayoutPosition(view) >= spanCount) {
                    outRect.top = spacing // 第一行没有间隔
                }
            }
        }
    }
}

/*
 * Lays out a vertical list whose scrolling is snapped by a LinearSnapHelper, and reports snap
 * events to an optional SnapListener. When it attaches to a window, it hands the RecyclerView to
 * the snap helper and registers an AttachStateListener. When scrolling comes to rest, it looks up
 * the snapped view's adapter position and tells the listener whether that item is the last one.
 * Each scroll call stores its requested delta in position, which the attach listener reads.
 */
package app.wallpaper.imageinfo

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * @Description: 自动居中对准的高级 RecyclerView.LayoutManager
 */
class SnapLayoutManager(
    context: Context?
) : LinearLayoutManager(
    context, RecyclerView.VERTICAL, false
) {
    /**
     * Null means no events are sent; every call site checks it before use.
     */
    var snapListener: SnapListener? = null
    /** [snapListener] under the name the wallpaper detail page sets it by. */
    var pageListener: SnapListener?
        get() = snapListener
        set(value) { snapListener = value }
    //RecyclerView 实例
    var recyclerView: RecyclerView? = null
    //最近一次滚动的偏移量
    var position = 0

    /**
     * 子 View 依附和脱离 RecyclerView 时的监听
     */
    val attachListener: RecyclerView.OnChildAttachStateChangeListener =
        AttachStateListener(this)

    //SnapHelper 的一个子类
    var snapHelper: LinearSnapHelper?

    override fun onAttachedToWindow(recyclerView: RecyclerView) {
        //在这里让 SnapHelper 接管
        snapHelper!!.attachToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
        recyclerView.addOnChildAttachStateChangeListener(attachListener)
    }

    override fun onScrollStateChanged(state: Int) {
        when (state) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                //滚动静止的时候，找到居中的 View，获取它在数据中对应的下标
                val view = snapHelper!!.findSnapView(this)
                if (view != null) {
                    //获取下标
                    val position = getPosition(view)
                    //是否滚动到垂直方向最底部
                    val bottom: Boolean
                    if (snapListener != null && orientation == VERTICAL) {
                        // With itemCount 10, snapping to position 9 gives bottom = true, and
                        // position 8 gives false.
                        bottom = position == itemCount - 1
                        snapListener!!.onSnapped(position, bottom)
                    }
                }
            }
            RecyclerView.SCROLL_STATE_DRAGGING -> {
                val view = snapHelper!!.findSnapView(this)
                if (view != null) {
                    //dragging自动居中时
                    val position = getPosition(view)
                }
            }
            RecyclerView.SCROLL_STATE_SETTLING -> {
                val view = snapHelper!!.findSnapView(this)
                if (view != null) {
                    //用户甩动RecyclerView，自动居中时
                    val position = getPosition(view)
                }
            }
            else -> {
            }
        }
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        super.onLayoutChildren(recycler, state)
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        // Stores dx; the call below reaches the base implementation, so position is not
        // overwritten afterwards.
        position = dx
        //横向滚动沿用纵向的滚动逻辑
        return if (orientation == HORIZONTAL) 0 else super.scrollVerticallyBy(dx, recycler, state)
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        // Keeps the requested delta, not the distance actually consumed; a positive dy scrolls
        // toward later items.
        position = dy
        return super.scrollVerticallyBy(dy, recycler, state)
    }

    /**
     * snapHelper has no initializer, so it is set here before onAttachedToWindow can dereference
     * it.
     */
    init {
        snapHelper = LinearSnapHelper()
    }
}

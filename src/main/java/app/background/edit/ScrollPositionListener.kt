/*
 * Keeps the host activity's grid list and tab bar in step during scrolling. When the scroll state
 * changes and hasChanges is set, the list is moved so that selectedIndex is aligned; this can take
 * two state changes. While isLoading is set, each scroll finds the positionMap entries whose range
 * strictly contains the last visible position and moves the tab indicator to each matching key.
 */
package app.background.edit

import androidx.recyclerview.widget.RecyclerView
import background.edit.BackgroundEditActivity
import app.camera.imageutil.StoreConfig

/**
 * 滚动位置监听器类
 *
 * 继承自RecyclerView.OnScrollListener，用于处理背景编辑界面的滚动事件
 *
 * @param fragment 宿主Activity，用于访问UI组件
 */
class ScrollPositionListener(
    val fragment: BackgroundEditActivity
) : RecyclerView.OnScrollListener() {

    /**
     * 滚动状态改变时调用
     *
     * 当滚动状态发生变化时调用此方法，将列表对齐到选中的位置
     *
     * @param recyclerView 发生滚动事件的RecyclerView
     * @param newState 新的滚动状态（SCROLL_STATE_IDLE、SCROLL_STATE_DRAGGING、SCROLL_STATE_SETTLING）
     */
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // hasChanges is cleared first so that one request is handled only once. Only the
        // not-yet-visible case sets it again.
        if (fragment.hasChanges) {
            fragment.hasChanges = false
            val gridLayoutManager = BackgroundEditActivity.getGridLayoutManager(fragment)
            val selectedIndex = fragment.selectedIndex
            val firstVisibleItemPosition = gridLayoutManager.findFirstVisibleItemPosition()
            val lastVisibleItemPosition = gridLayoutManager.findLastVisibleItemPosition()
            // Example: with items 5 to 12 visible, selectedIndex 3 jumps with scrollToPosition.
            // Index 8 smooth-scrolls by the left offset of child 8 - 5 = 3. Index 20 jumps, then
            // waits for the next state change.
            if (selectedIndex <= firstVisibleItemPosition) {
                recyclerView.scrollToPosition(selectedIndex)
            } else if (selectedIndex <= lastVisibleItemPosition) {
                // Child views are indexed from the first visible item, so firstVisibleItemPosition
                // is subtracted. Scrolling by childAt.left brings that item to the list's left
                // edge.
                val childAt =
                    recyclerView.getChildAt(selectedIndex - firstVisibleItemPosition)
                recyclerView.smoothScrollBy(childAt.left, 0)
            } else {
                // 目标项尚未显示：先滚动过去，下次状态变化时再对齐
                recyclerView.scrollToPosition(selectedIndex)
                fragment.selectedIndex = selectedIndex
                fragment.hasChanges = true
            }
        }
    }

    /**
     * 滚动时调用
     *
     * 当RecyclerView滚动时调用此方法，同步最后可见位置所在区间对应的标签位置
     *
     * @param recyclerView 发生滚动事件的RecyclerView
     * @param dx 水平滚动的偏移量
     * @param dy 垂直滚动的偏移量
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Tabs are synced only while isLoading is true.
        if (fragment.isLoading) {
            val layoutManager = fragment.gridLayoutManager.value
            val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
            BackgroundEditActivity.getGridLayoutManager(fragment).findFirstVisibleItemPosition()
            val hashMap = fragment.positionMap
            val filteredMap = LinkedHashMap<Any?, Any?>()
            // Each value must be a List whose first two elements are Numbers, or the casts throw.
            // An entry matches when list[0] < last < list[1]. For example, last position 7 matches
            // [5, 10] but not [7, 10] or [5, 7].
            for ((key, value) in hashMap) {
                val list = value as List<*>
                val inRange = !((list[0] as Number).toInt() >= lastVisiblePosition ||
                        (list[1] as Number).toInt() <= lastVisiblePosition)
                if (inRange) {
                    filteredMap.put(key, value)
                }
            }
            for ((key, _) in filteredMap) {
                StoreConfig.getInstance().log(
                    oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 90) + (key as Number).toInt()
                )
                // Moves the indicator to the key's tab with zero offset, updating both the
                // selected text and the indicator position.
                BackgroundEditActivity.requireBinding(fragment).layoutTab.tabLayout.setScrollPosition(
                    key.toInt(), 0.0f, true, true
                )
            }
        }
    }
}

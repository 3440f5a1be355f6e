package app.wallpaper.imageinfo

/**
 * 对齐事件的监听器
 */

interface SnapListener {
    //对齐了某个 View
    //@param position 该 View 对应的下标
    //@param isLast 是否滚动到垂直方向最底部
    fun onSnapped(position: Int, isLast: Boolean)

    //子 View 和 RecyclerView 脱离
    fun onSnapReset()

    //在RecyclerView中，子 View 和 RecyclerView 附着或脱离
    //@param attached true表示附着
    //@param position 该 View 对应的下标
    fun onSnapChanged(attached: Boolean, position: Int)
}

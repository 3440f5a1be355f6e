package app.popup.state

import android.view.LayoutInflater
import android.view.View

interface PopupDelegate {

    // 宽度
    val width: Int

    // 高度
    val height: Int

    val gravity: Int

    // 动画
    val animationStyle: Int

    fun createView(inflater: LayoutInflater): View?
}

package app.popup.state

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

interface PopupDelegate {

    // 宽度
    val width: Int get() = ViewGroup.LayoutParams.WRAP_CONTENT

    // 高度
    val height: Int get() = ViewGroup.LayoutParams.WRAP_CONTENT

    val gravity: Int get() = Gravity.NO_GRAVITY

    // 动画
    val animationStyle: Int get() = 0

    // Where the view stands beside its target: anchor side, fit along that side, offsets in dp
    fun anchor(): Int = 4

    fun fitPosition(): Int = 48

    fun xOffset(): Int = 0

    fun yOffset(): Int = 0

    fun createView(inflater: LayoutInflater): View?
}

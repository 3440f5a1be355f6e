/*
 * Flies a number of gold icons from one view to another inside a container, starting one icon
 * every 200 ms. Each icon is a temporary ImageView added to the container, moved by an 800 ms
 * ValueAnimator, and removed by IconAnimatorListener when its animation ends. The same callback is
 * passed to every icon, so it receives one start and one end event per icon.
 */
package app.animation

import android.animation.ValueAnimator
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import app.R
import app.text.StringDecoder
import common.text.TextDecoder

/**
 * 金币图标飞行动画工具类
 */
object GoldIconFlyer {
    init {
        // 解码字符串常量
        StringDecoder.decode(byteArrayOf(), 132)
    }

    /**
     * 触发金币图标从startView飞向endView的动画
     * @param container 动画容器
     * @param startView 图标飞行起点
     * @param endView 图标飞行终点
     */
    fun animateIcons(container: ViewGroup?, startView: View?, endView: View, count: Int, callback: ViewAnimator.AnimatorCallback?) {
        // A zero or negative count is logged and nothing is started.
        if (count <= 0) {
            Log.w(StringDecoder.decode(byteArrayOf(), 241), StringDecoder.decode(byteArrayOf(), 133) + count)
            return
        }
        for (i in 0 until count) {
            // Staggered start times: for example, a count of 3 gives delays 0, 200 and 400 ms, so
            // the last icon lands at 400 + 800 = 1200 ms.
            val delay = i * 200L // 每个动画间隔200毫秒启动
            createSingleAnimator(container, startView, endView, delay, callback)
        }
    }

    /**
     * 创建单个金币图标的飞行动画
     * @param container 动画容器
     * @param startView 起点
     * @param endView 终点
     * @param delayMs 动画启动延迟（毫秒）
     */
    private fun createSingleAnimator(container: ViewGroup?, startView: View?, endView: View, delayMs: Long, callback: ViewAnimator.AnimatorCallback?) {
        // A null container or start view only logs the three views; endView is never null by its
        // type.
        if (container != null && startView != null) {
            if (delayMs < 0) {
                Log.w(StringDecoder.decode(byteArrayOf(), 153), TextDecoder.decode(byteArrayOf(), 242) + delayMs)
                return
            }

            // 1. 计算起点和终点的坐标（相对于Window的绝对坐标）
            val containerLoc = IntArray(2)
            val startLoc = IntArray(2)
            val endLoc = IntArray(2)
            // Window coordinates of all three views are read so that subtracting the container's
            // position gives container-relative offsets; for example, a container at (0, 100) and
            // a start view at (40, 300) give a start of (40, 200).
            container.getLocationInWindow(containerLoc)
            startView.getLocationInWindow(startLoc)
            endView.getLocationInWindow(endLoc)

            // 转换为相对于动画容器的坐标
            val start = ViewAnimator.Bounds(
                startLoc[0] - containerLoc[0], startLoc[1] - containerLoc[1],
                startView.width, startView.height
            )

            val end = ViewAnimator.Bounds(
                endLoc[0] - containerLoc[0], endLoc[1] - containerLoc[1],
                endView.width, endView.height
            )

            // 2. 创建金币图标（图标尺寸与起点视图相同）
            val goldIcon = ImageView(container.context).apply {
                setImageResource(R.drawable.libcommon_lottery_dial_gold_icon)
                x = start.left.toFloat()
                y = start.top.toFloat()
            }
            // The icon takes the start view's width and height, and is placed by setting x and y
            // rather than through layout params.
            container.addView(goldIcon, ViewGroup.LayoutParams(start.width, start.height))

            // 3. 创建动画
            val picture = ValueAnimator.ofFloat(0f, 1f).apply {
                // The animated value runs from 0 to 1, and the registered PositionAnimatorListener
                // receives the callback, the icon and both bounds.
                duration = 800 // 飞行时长800毫秒
                repeatCount = 0 // 不重复
                interpolator = AccelerateDecelerateInterpolator()
                // 更新坐标
                addUpdateListener(PositionAnimatorListener(callback, goldIcon, start, end))
                // 监听动画结束，移除视图
                addListener(IconAnimatorListener(container, goldIcon, callback, this, callback))
            }
            // The per-icon delay is applied through startDelay, so all animators are created at
            // once but start at different times.
            picture.startDelay = delayMs
            picture.start()
        } else {
            Log.w(
                TextDecoder.decode(byteArrayOf(), 3),
                TextDecoder.decode(byteArrayOf(), 141) + container + TextDecoder.decode(byteArrayOf(), 43) + startView + StringDecoder.decode(byteArrayOf(), 54) + endView
            )
        }
    }
}

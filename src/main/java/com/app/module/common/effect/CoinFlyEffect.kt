/*
 * Animates count copies of the source view's picture from its place to the target's. Each coin is
 * a new ImageView laid over root and removed when it lands. A shared counter runs onEnd once the
 * last one has ended.
 */
package com.app.module.common.effect

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

/** Coins that fly from one view to another inside [root]; [onEnd] runs when the last one has landed. */
object CoinFlyEffect {

    fun start(root: ViewGroup, from: View, to: View, count: Int, onEnd: () -> Unit) {
        // Window coordinates minus root's own give positions inside root, which is where the coins
        // are placed.
        val start = IntArray(2).also { from.getLocationInWindow(it) }
        val end = IntArray(2).also { to.getLocationInWindow(it) }
        val origin = IntArray(2).also { root.getLocationInWindow(it) }
        var landed = 0
        // With a count of 0 the loop makes no coin, so onEnd is not called.
        for (index in 0 until count) {
            val coin = ImageView(root.context)
            // A source that is not an ImageView, or has no drawable, gives a coin with no picture.
            coin.setImageDrawable((from as? ImageView)?.drawable?.constantState?.newDrawable())
            // Sizes below 1 are raised to 1, so a source that has not been measured still gives a
            // visible coin.
            root.addView(coin, ViewGroup.LayoutParams(from.width.coerceAtLeast(1), from.height.coerceAtLeast(1)))
            coin.x = (start[0] - origin[0]).toFloat()
            coin.y = (start[1] - origin[1]).toFloat()
            // Coins leave 100 ms apart and fly 500 ms each; with a count of 3, the last starts at
            // 200 ms and lands at 700 ms.
            coin.animate()
                .x((end[0] - origin[0]).toFloat())
                .y((end[1] - origin[1]).toFloat())
                .setStartDelay(index * 100L)
                .setDuration(500L)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        root.removeView(coin)
                        // landed is shared by all the listeners; onEnd fires when it reaches
                        // count.
                        if (++landed == count) onEnd()
                    }
                })
        }
    }
}

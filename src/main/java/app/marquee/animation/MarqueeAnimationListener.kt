/*
 * Listener set on the marquee's in-animation that moves position forward by one after each
 * animation, wrapping at the end of messages, and adds the item view for the new position.
 */
package app.marquee.animation

import android.view.animation.Animation
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView

class MarqueeAnimationListener(val marqueeView: MarqueeView) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {
        // isAnimStart stays true from start to end, so a start that overlaps a running one is
        // cancelled.
        if (marqueeView.isAnimStart) {
            animation.cancel()
        }
        marqueeView.isAnimStart = true
    }

    override fun onAnimationRepeat(animation: Animation) {

    }

    override fun onAnimationEnd(animation: Animation) {
        // With 3 messages, position 2 becomes 3, which is not below the size, so it wraps to 0.
        marqueeView.position++
        if (marqueeView.position >= marqueeView.messages.size) {
            marqueeView.position = 0
        }
        val view =
            marqueeView.createItemView(marqueeView.messages.get(marqueeView.position))
        // addView throws for a child that already has a parent, so a reused item view is not added
        // twice.
        if (view.parent == null) {
            marqueeView.addView(view)
        }
        marqueeView.isAnimStart = false
    }
}

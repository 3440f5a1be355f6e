/*
 * Runnable that restarts a marquee from its first message. It removes child views and animations,
 * shows message 0 and, when there is more than one message, loads the in and out animations and
 * starts flipping. The listener then keeps position and the item views in step with each
 * animation.
 */
package app.marquee.animation

import android.view.animation.AnimationUtils
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView

class MarqueeStartTask(
    val marqueeView: MarqueeView,
    val inAnimRes: Int,
    val outAnimRes: Int
) : Runnable {
    override fun run() {
        marqueeView.removeAllViews()
        marqueeView.clearAnimation()
        // A null or empty message list throws here instead of showing an empty marquee.
        if (marqueeView.messages == null || marqueeView.messages.isEmpty()) {
            throw RuntimeException(
                oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 242)
            )
        } else {
            // Reset so that MarqueeAnimationListener starts cycling from the first item after a
            // restart.
            marqueeView.position = 0
            val view =
                marqueeView.createItemView(marqueeView.messages.get(0))
            marqueeView.addView(view)
            // A single message stays static: no animations are loaded and flipping is not started.
            if (marqueeView.messages.size > 1) {
                val `in` = AnimationUtils.loadAnimation(
                    marqueeView.context,
                    inAnimRes
                )
                // Without a set duration, each animation keeps the duration from its resource.
                if (marqueeView.hasSetAnimDuration) {
                    `in`.duration = marqueeView.animDuration.toLong()
                }

                marqueeView.inAnimation = `in`
                val out = AnimationUtils.loadAnimation(
                    marqueeView.context,
                    outAnimRes
                )
                if (marqueeView.hasSetAnimDuration) {
                    out.duration = marqueeView.animDuration.toLong()
                }

                marqueeView.outAnimation = out
                marqueeView.startFlipping()
            }

            // This checks the current inAnimation rather than the message count, so with one
            // message a listener is still attached if an earlier run set an in-animation.
            if (marqueeView.inAnimation != null) {
                marqueeView.inAnimation.setAnimationListener(
                    MarqueeAnimationListener(
                        marqueeView
                    )
                )
            }
        }
    }

}

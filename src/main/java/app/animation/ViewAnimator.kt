/*
 * Animates copies of a source view's image moving from the source's place to a destination view's
 * place inside a root layout. animateTransition converts window locations into root-relative
 * Bounds and adds a temporary ImageView at the start bounds. It then hands that view to a
 * ValueAnimatorDriver built with an AnimatorBuilder. applyFrame interpolates a view's position and
 * size for a given ratio.
 */
package app.animation

import android.animation.Animator
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import animation.driver.ValueAnimatorDriver
import app.lifecycle.getOwner
import app.text.StringDecoder
import app.text.builder.BuilderDecoder
import core.text.TextDecoder

object ViewAnimator {
    init {
        // Decoded on class load; the result is not kept
        TextDecoder.decode(byteArrayOf(), 222)
    }

    fun animateTransition(
        rootLayout: ViewGroup?,
        srcView: View?,
        destView: View?,
        numRepeats: Int,
        callback: AnimatorCallback
    ) {
        // Zero or negative counts log a warning and return before any view is created.
        if (numRepeats <= 0) {
            Log.w(TextDecoder.decode(byteArrayOf(), 106), StringDecoder.decode(byteArrayOf(), 2) + numRepeats)
            return
        }
        for (i in 0 until numRepeats) {
            // Only the first copy is given the callback; later copies get null.
            val cb = if (i == 0) callback else null
            // Staggers the copies: three repeats start at 0, 200 and 400 ms.
            val delay = i * 200L
            // The check runs inside the loop, so a null argument logs one warning per repeat and
            // adds no views.
            if (rootLayout == null || srcView == null || destView == null) {
                Log.w(
                    StringDecoder.decode(byteArrayOf(), 208),
                    TextDecoder.decode(byteArrayOf(), 50) + rootLayout + TextDecoder.decode(byteArrayOf(), 86) + srcView +
                        TextDecoder.decode(byteArrayOf(), 63) + destView
                )
                continue
            }
            if (delay < 0) {
                Log.w(TextDecoder.decode(byteArrayOf(), 148), TextDecoder.decode(byteArrayOf(), 3) + delay)
                continue
            }
            val rootLoc = IntArray(2)
            val srcLoc = IntArray(2)
            val destLoc = IntArray(2)
            rootLayout.getLocationInWindow(rootLoc)
            srcView.getLocationInWindow(srcLoc)
            destView.getLocationInWindow(destLoc)
            // Subtracting the root's window location gives coordinates relative to rootLayout. For
            // example, root (0,100) and source (40,300) give left 40 and top 200.
            val startBounds = Bounds(srcLoc[0] - rootLoc[0], srcLoc[1] - rootLoc[1], srcView.width, srcView.height)
            val endBounds = Bounds(destLoc[0] - rootLoc[0], destLoc[1] - rootLoc[1], destView.width, destView.height)
            val tempView = ImageView(rootLayout.context)
            // The image comes first from DrawableProvider, then from an ImageView's drawable, and
            // otherwise the source's background is reused as the copy's background.
            when {
                srcView is DrawableProvider -> tempView.setImageDrawable(srcView.getDrawable2())
                srcView is ImageView -> tempView.setImageDrawable(srcView.drawable)
                else -> tempView.background = srcView.background
            }
            tempView.x = startBounds.left.toFloat()
            tempView.y = startBounds.top.toFloat()
            val params = ViewGroup.LayoutParams(startBounds.width, startBounds.height)
            // The copy is added at the start bounds before the delay elapses, so it sits over the
            // source while waiting.
            rootLayout.addView(tempView, params)
            // Without an owner from the source's context, no driver is made for this copy.
            val driverScope = srcView.context.getOwner()?: continue
            val driver = ValueAnimatorDriver(
                driverScope,
                AnimatorBuilder(driverScope, cb, tempView, startBounds, endBounds, rootLayout, delay)
            )
            // Animates the value from 0 to 1 over 800 ms after the delay, easing in and out.
            driver.startWithDelay(
                delay,
                800L,
                AccelerateDecelerateInterpolator(),
                0f, 1f
            )
        }
    }

    data class Bounds(
        @JvmField var left: Int,
        @JvmField var top: Int,
        @JvmField var width: Int,
        @JvmField var height: Int
    ) {
        override fun toString(): String {
            val builder = StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 233)).append(left)
                .append(TextDecoder.decode(byteArrayOf(), 196))
                .append(top)
                .append(TextDecoder.decode(byteArrayOf(), 35)).append(width)
                .append(TextDecoder.decode(byteArrayOf(), 183)).append(height)
            return BuilderDecoder.decodeInto(byteArrayOf(117), 92, builder)
        }
    }

    interface DrawableProvider {
        fun getDrawable2(): Drawable
    }

    interface AnimatorCallback {
        fun onAnimationStart(animator: Animator)
        fun update(ratio: Float)
        fun onAnimationEnd(animator: Animator)
    }

    @JvmStatic
    fun applyFrame(target: View, from: Bounds, to: Bounds, ratio: Float) {
        // The interpolation is linear: with left going from 40 to 240 at ratio 0.5, x becomes 140.
        target.x = from.left + (to.left - from.left) * ratio
        target.y = from.top + (to.top - from.top) * ratio
        val layoutParams = target.layoutParams
        // toInt truncates, so a width of 100.9 becomes 100.
        layoutParams.width = (from.width + (to.width - from.width) * ratio).toInt()
        layoutParams.height = (from.height + (to.height - from.height) * ratio).toInt()
        // Reassigning the params makes the view lay out again with the new size, and the target
        // must already have layout params.
        target.layoutParams = layoutParams
    }
}

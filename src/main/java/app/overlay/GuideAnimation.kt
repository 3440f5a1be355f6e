/*
 * Places a started Lottie animation over a parent ViewGroup, at a spot taken from a target view,
 * and removes it later. The show and attach methods forward to attachAnimation. The view it
 * returns is what dismiss, through detach, later takes off its parent.
 */
package app.overlay

import android.view.View
import android.view.ViewGroup
import app.base.di.AppComponentHolder
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable

class GuideAnimation(
    var imageFolder: String = oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 90),
    var animationFile: String = oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 161),
    var looping: Boolean = true
) {

    fun detach(view: View?) {
        // Null views, and views whose parent is not a ViewGroup, are left untouched.
        if (view != null) {
            val p = view.parent
            if (p is ViewGroup) p.removeView(view)
        }
    }

    fun attachAnimation(
        parent: ViewGroup,
        target: View,
        offX: Int,
        offY: Int,
        sizeDp: Float
    ): View {
        // Both views are measured in window coordinates, so their difference gives the target's
        // offset inside the parent.
        val pl = IntArray(2)
        val tl = IntArray(2)
        parent.getLocationInWindow(pl)
        target.getLocationInWindow(tl)

        val ctx = parent.context
        val anim = LottieAnimationView(ctx).apply {
            setImageAssetsFolder(imageFolder)
            setAnimation(animationFile)
            if (looping) repeatCount = LottieDrawable.INFINITE
            playAnimation()
        }

        val res = AppComponentHolder.baseAppComponent.context().resources
        val density = oo000o00.O0O00O.OooO0o0.oOOOOoOO.oOOOOoOO.o0O0O00(byteArrayOf(), 132, res).density
        // Rounds to the nearest pixel: 24dp at density 2.625 gives 63.0 + 0.5, which truncates to
        // 63.
        val size = (sizeDp * density + 0.5f).toInt()
        // Left edge at the target's horizontal center, vertically centered on the target
        anim.x = (tl[0] - pl[0] + target.width / 2 + offX).toFloat()
        // For example, with target height 100 and size 60, the top sits 20 below the target's top
        // before offY is added.
        anim.y = (tl[1] - pl[1] + (target.height - size) / 2 + offY).toFloat()
        parent.addView(anim, ViewGroup.LayoutParams(size, size))
        return anim
    }

    /** The same with the size given in pixels. */
    fun attachAnimation(parent: ViewGroup, target: View, offX: Int, offY: Int, sizePx: Int): View {
        // Divides by density so the Float overload can scale back up; for example, 90px at density
        // 3 becomes 30dp.
        val density = parent.resources.displayMetrics.density
        return attachAnimation(parent, target, offX, offY, sizePx / density)
    }

    fun show(parent: ViewGroup, target: View, offX: Int, offY: Int, sizeDp: Float) =
        attachAnimation(parent, target, offX, offY, sizeDp)

    fun attach(parent: ViewGroup, target: View, offX: Int, offY: Int, sizeDp: Float) =
        attachAnimation(parent, target, offX, offY, sizeDp)

    fun dismiss(view: View?) = detach(view)
}

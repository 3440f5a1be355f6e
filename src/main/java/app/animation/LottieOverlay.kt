/*
 * Creates a Lottie view, starts it playing, and adds it to a container at a spot derived from an
 * anchor view. The asset folder, animation path and loop flag are read each time showOverlay runs.
 */
package app.animation

import android.view.View
import android.view.ViewGroup
import com.airbnb.lottie.LottieAnimationView

class LottieOverlay(
    var assetsPath: String = oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO(
        byteArrayOf(),
        222
    ),
    var animPath: String = oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO(
        byteArrayOf(),
        160
    ),
    var loop: Boolean = true
) {

    fun showOverlay(
        container: ViewGroup,
        anchor: View,
        offsetX: Int = 0,
        offsetY: Int = 0,
        sizeDp: Float = 60f
    ): View {

        val rootLoc = IntArray(2)
        val targLoc = IntArray(2)
        // Both locations are taken in window coordinates, so their difference is the anchor's
        // offset inside the container.
        container.getLocationInWindow(rootLoc)
        anchor.getLocationInWindow(targLoc)

        val context = container.context
        val lottieView = LottieAnimationView(context).apply {
            imageAssetsFolder = assetsPath
            setAnimation(animPath)
            // -1 repeats without end; when loop is false the view's default repeat count is kept.
            if (loop) repeatCount = -1
            playAnimation()
        }

        val sizePx = DensityHelper.dpToPx(sizeDp).toInt()

        // The left edge sits on the anchor's horizontal center; for example, an anchor at 100 with
        // width 40 gives x 120.
        lottieView.x = ((targLoc[0] - rootLoc[0]) + anchor.width / 2 + offsetX).toFloat()
        // This centers the overlay vertically; for example, a top of 200, a height of 100 and a
        // size of 60 px give y 220.
        lottieView.y =
            ((targLoc[1] - rootLoc[1]) + (anchor.height - sizePx) / 2 + offsetY).toFloat()

        container.addView(lottieView, ViewGroup.LayoutParams(sizePx, sizePx))
        return lottieView
    }

}

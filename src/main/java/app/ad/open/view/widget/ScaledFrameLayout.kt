/*
 * Lays out one child at its native image size and shrinks or enlarges it to fill the available
 * width. onMeasure sizes the layout to the given width and to the height that keeps the image's
 * aspect ratio. It also stores the width ratio in scale and measures the child at exactly the
 * image size. onLayout then centres the child around the content area and applies scale. The
 * measure pass has to run first because it sets scale. In any other mode it behaves as a plain
 * FrameLayout.
 */
package app.ad.open.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/**
 * In scale mode 4, lays out its first child at the image size and scales it to fit the width.
 */
class ScaledFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    // for scale
    var imageWidth = 0
    var imageHeight = 0
    var scaleMode = 0
    var scale = 1f


    /**
     * Requiring both sizes positive also keeps onMeasure from dividing by a zero imageWidth.
     */
    fun isScalingEnabled(): Boolean {
        return scaleMode == 4 && imageWidth > 0 && imageHeight > 0
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        if (isScalingEnabled()) {
            // Only the first child is measured and laid out in scaling mode; any other children
            // are ignored.
            val child: View? = getChildAt(0)
            if (child != null) {
                val width = right - left
                val height = bottom - top

                val cw = width - paddingStart - paddingEnd
                val ch = height - paddingTop - paddingBottom

                // Example: imageWidth 1080 and content width 540 give marginX 270, so the child
                // spans 1080 px centred on the content; a scale of 0.5 around the default centre
                // pivot shrinks it to 540.
                val marginX = (imageWidth - cw) / 2
                val marginY = (imageHeight - ch) / 2
                val l = paddingStart - marginX
                val r = width + marginX - paddingEnd
                val t = paddingTop - marginY
                val b = height + marginY - paddingBottom
                child.scaleX = scale
                child.scaleY = scale
                child.layout(l, t, r, b)
            }
        } else {
            super.onLayout(changed, left, top, right, bottom)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (isScalingEnabled()) {
            val child: View? = getChildAt(0)
            if (child != null) {
                val widthSize = getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)

                // Example: width 720 with no padding and imageWidth 1440 gives scale 0.5, so
                // imageHeight 800 yields a measured height of 400.
                scale =
                    (widthSize - paddingStart - paddingEnd).toFloat() / imageWidth.toFloat()
                val desireImageHeight =
                    (imageHeight * scale).toInt()
                val heightSize =
                    desireImageHeight + paddingTop + paddingBottom
                setMeasuredDimension(widthSize, heightSize)

                val cw = MeasureSpec.makeMeasureSpec(imageWidth, MeasureSpec.EXACTLY)
                val ch = MeasureSpec.makeMeasureSpec(
                    imageHeight, MeasureSpec.EXACTLY
                )

                child.measure(cw, ch)
            }
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    companion object {
        init {
            oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 171)
        }
    }
}

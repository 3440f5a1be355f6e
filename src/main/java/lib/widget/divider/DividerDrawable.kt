/*
 * Draws a solid rectangle over its bounds with a single Paint. size is reported as both the
 * intrinsic width and the intrinsic height, so a divider on either axis gets that thickness.
 */
package lib.widget.divider

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

/** A list divider: a line [size] pixels thick in [color]. */
class DividerDrawable(private val size: Int) : Drawable() {
    private val paint = Paint()

    var color: Int
        get() = paint.color
        set(value) {
            paint.color = value
        }

    override fun draw(canvas: Canvas) = canvas.drawRect(bounds, paint)

    override fun getIntrinsicHeight(): Int = size

    override fun getIntrinsicWidth(): Int = size

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    /**
     * Reported as translucent whatever the paint's alpha or colour.
     */
    @Suppress("OVERRIDE_DEPRECATION")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}

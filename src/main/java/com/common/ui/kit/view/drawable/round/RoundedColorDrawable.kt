/*
 * Draws a one-colour rounded rectangle by handing bounds, alpha and colour filter to an inner
 * RoundedDrawable. The context argument is not used.
 */
package com.common.ui.kit.view.drawable.round

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import app.common.ui.base.graphics.drawable.shape.RoundedDrawable

/** A rectangle filled with [color], its corners rounded by [cornerSize] px (drawn by [RoundedDrawable]). */
class RoundedColorDrawable(context: Context?, color: Int) : Drawable() {
    private val shape = RoundedDrawable(null, color)

    var cornerSize: Int = 0
        set(value) {
            field = value
            // The new radius goes to the inner shape, and invalidateSelf asks the host to redraw
            // with it.
            shape.radius = value.toFloat()
            invalidateSelf()
        }

    override fun draw(canvas: Canvas) {
        // Bounds are copied on each draw, so the shape fills this drawable's current area.
        shape.bounds = bounds
        shape.draw(canvas)
    }

    override fun setAlpha(alpha: Int) {
        shape.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        shape.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}

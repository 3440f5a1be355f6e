/*
 * Draws a rounded rectangle over its whole bounds. It paints either a bitmap through a clamped
 * shader or a solid colour, and alpha and colour filter both go to that one paint.
 */
package app.common.ui.base.graphics.drawable.shape

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable

/** A rectangle with rounded corners ([radius] px), filled with [bitmap] when given, else with [color]. */
class RoundedDrawable(private val bitmap: Bitmap?, private val color: Int) : Drawable() {

    /**
     * Corner radius in pixels, used for both x and y, and read at each draw. Zero gives square
     * corners. Changing it does not redraw by itself.
     */
    var radius = 0f

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        // The bitmap is not scaled to the bounds. CLAMP repeats its edge pixels where the bounds
        // are larger.
        if (bitmap != null) shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP) else color = this@RoundedDrawable.color
    }

    override fun draw(canvas: Canvas) {
        canvas.drawRoundRect(RectF(bounds), radius, radius, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    /**
     * Always translucent, since the cut corners leave transparent pixels.
     */
    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}

package app.common.lib.base.core.view.decoration

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

/** A divider drawable that only takes room: [space] pixels each way, drawing nothing. */
class SpaceItemDecoration(private val space: Int) : Drawable() {
    override fun getIntrinsicWidth(): Int = space
    override fun getIntrinsicHeight(): Int = space
    override fun draw(canvas: Canvas) {}
    override fun setAlpha(alpha: Int) {}
    override fun setColorFilter(colorFilter: ColorFilter?) {}
    @Suppress("OVERRIDE_DEPRECATION")
    override fun getOpacity(): Int = PixelFormat.TRANSPARENT
}

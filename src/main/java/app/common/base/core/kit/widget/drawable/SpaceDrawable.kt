package app.common.base.core.kit.widget.drawable

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

/** An empty gap of [space] pixels each way, for list dividers that only space items apart. */
class SpaceDrawable(private val space: Int) : Drawable() {

    override fun getIntrinsicWidth(): Int = space

    override fun getIntrinsicHeight(): Int = space

    override fun draw(canvas: Canvas) {}

    override fun setAlpha(alpha: Int) {}

    override fun setColorFilter(colorFilter: ColorFilter?) {}

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSPARENT
}

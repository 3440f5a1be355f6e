package app.utils.drawable.builder

import android.graphics.drawable.GradientDrawable

/** The settings of a plain shape drawable (shape, fill colour, corner radius in pixels); its caller makes the drawable. */
class DrawableBuilder {
    var shape: Int = GradientDrawable.RECTANGLE
    var color: Int = 0
    var radius: Float = 0f
}

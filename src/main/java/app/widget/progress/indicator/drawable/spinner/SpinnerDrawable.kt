/*
 * Draws a 90-degree stroked arc inside its bounds. A looping ValueAnimator moves the arc's start
 * angle from 0 to 360 once a second. Each update stores the angle and calls invalidateSelf(), so
 * draw() repaints at the new angle. start, stop and isRunning hand straight on to that animator.
 */
package app.widget.progress.indicator.drawable.spinner

import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.view.animation.LinearInterpolator

/** An indeterminate progress drawable: a quarter arc that turns once a second while it runs. */
class SpinnerDrawable : Drawable(), Animatable {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 6f
        color = 0xFF2F80ED.toInt()
    }
    private val arc = RectF()
    private var angle = 0f
    private val animator = ValueAnimator.ofFloat(0f, 360f).apply {
        duration = 1000
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
        // Stores the angle before invalidating, so the next draw uses it.
        addUpdateListener { angle = it.animatedValue as Float; invalidateSelf() }
    }

    override fun draw(canvas: Canvas) {
        arc.set(bounds)
        // Insets by the whole 6 px stroke width on every side, so a 100 px square gives an 88 px
        // oval whose stroke stays inside the bounds.
        arc.inset(paint.strokeWidth, paint.strokeWidth)
        canvas.drawArc(arc, angle, 90f, false, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    override fun start() = animator.start()

    /**
     * Cancel leaves the arc at its last angle; a later start runs again from 0.
     */
    override fun stop() = animator.cancel()

    override fun isRunning(): Boolean = animator.isRunning
}

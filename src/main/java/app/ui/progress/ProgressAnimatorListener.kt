/*
 * Moves a label along a two-part progress bar while an animator runs. On each update it sets the
 * progress, turns it into a pixel offset across the first and then the second bar, and sets the
 * label's start margin so the label is centred on that point.
 */
package app.ui.progress

import android.animation.ValueAnimator
import androidx.constraintlayout.widget.ConstraintLayout
import app.widget6.CashProgressView

class ProgressAnimatorListener(
    private val progressHolder: CashProgressView
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val newProgress = animation.animatedValue

        // The animator must produce Int values, or this cast throws.
        progressHolder.mProgress.setProgress(newProgress as Int)

        val location = IntArray(2)
        with(progressHolder) {
            val progress = newProgress
            binding.firstBar.getLocationInWindow(location)

            // Progress up to 30 is drawn on the first bar, the rest on the second bar.
            val barWidth = when {
                progress <= 30 -> {
                    val scale = binding.firstBar.width.toFloat() / binding.firstBar.max
                    (scale * progress).toInt()
                }

                else -> {
                    val base = binding.firstBar.width
                    val scale = binding.secondBar.width.toFloat() / binding.secondBar.max
                    // Example: with a 300px first bar and a 200px second bar whose max is 70,
                    // progress 65 gives 300 + 35 × 200/70 = 400.
                    base + (scale * (progress - 30)).toInt()
                }
            }

            val newX = barWidth + location[0] - binding.labelText.width / 2
            val params = binding.labelText.layoutParams

            if (params != null && params is ConstraintLayout.LayoutParams) {
                params.setMarginStart(newX)
                binding.labelText.layoutParams = params
            }
        }
    }
}

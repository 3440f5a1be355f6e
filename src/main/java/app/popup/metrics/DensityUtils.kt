/*
 * Converts dp to whole pixels with the app's scaled density, rounding to nearest: 10 dp at 2.625
 * gives 26.
 */
package app.popup.metrics

import android.content.Context

object DensityUtils {
    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int {
        val scale = context
            .applicationContext.resources
            .displayMetrics.scaledDensity
        return (dp * scale + 0.5f).toInt()
    }
}

/*
 * Converts dp to whole pixels using the application's display density.
 */
package app.utils

import app.framework.base.core.di.holder.AppComponentHolder

object DensityUtil {

    fun dpToPx(dpValue: Float): Int {
        val scale = AppComponentHolder.baseAppComponent
            .application.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds to nearest, e.g. 2 dp at density 2.75 gives 5.5 +
        // 0.5 = 6.
        return (dpValue * scale + 0.5f).toInt()
    }
    
}

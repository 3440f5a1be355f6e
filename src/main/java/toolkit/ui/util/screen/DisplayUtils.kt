/*
 * Integer dp to pixels, widened to float for DensityUtils.
 */
package toolkit.ui.util.screen

import android.content.Context
import app.popup.metrics.DensityUtils

object DisplayUtils {
    fun dpToPx(context: Context, dp: Int): Int = DensityUtils.dpToPx(context, dp.toFloat())
}

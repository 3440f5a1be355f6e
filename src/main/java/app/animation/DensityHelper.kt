/*
 * Converts dp to unrounded pixels with applyDimension and the app context's display metrics; for
 * example, 10 dp at density 2.0 gives 20.0.
 */
package app.animation

import android.util.TypedValue
import app.core.di.base.component.holder.AppComponentHolder

object DensityHelper {

    @JvmStatic
    fun dpToPx(sides: Float, ): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, sides,
            AppComponentHolder.baseAppComponent.context.resources.getDisplayMetrics()
        )
    }


}

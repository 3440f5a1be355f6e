package toolkit.android.ui.size

import android.content.Context
import app.common.util.ScreenUtils

/** dp to px, under the name this package's callers use. */
object DensityUtils {
    @JvmStatic
    fun dp2px(context: Context, dp: Int): Int = ScreenUtils.dp2px(context, dp)
}

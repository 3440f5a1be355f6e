/*
 * Reads the screen size from the system display metrics and converts dp to pixels.
 */
package app.common.util

import android.content.Context
import android.content.res.Resources

/** The screen's size in pixels and dp-to-pixel conversion. */
object ScreenUtils {

    private val metrics get() = Resources.getSystem().displayMetrics

    fun screenWidth(): Int = metrics.widthPixels
    fun screenHeight(): Int = metrics.heightPixels
    fun getScreenWidth(): Int = screenWidth()
    fun getScreenHeight(): Int = screenHeight()

    /**
     * Adding 0.5 before truncating rounds the result, so 10 dp at density 2.75 gives 27.5 + 0.5,
     * which is 28 px.
     */
    fun dp2px(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}

/*
 * Computes a screen-space rectangle for an anchor view from its window location and measured size.
 * It reads the real display width and height through window-manager services, wraps the location
 * into those bounds, then shifts the rectangle by the negated offsets.
 */
package app.popup.metrics

import android.graphics.Rect
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import guard.text.StringDecoder

object DisplayUtils {

    @JvmStatic
    fun getAnchorRect(anchor: View, xOff: Int, yOff: Int): Rect {
        val anchorLoc = intArrayOf(0, 0)
        anchor.getLocationInWindow(anchorLoc)

        val wm = anchor.context
            .getSystemService(
                StringDecoder.decode(
                    byteArrayOf(),
                    66
                )
            ) as WindowManager
        val displayMetrics = DisplayMetrics()
        wm.defaultDisplay.getRealMetrics(displayMetrics)
        val screenWidth = displayMetrics.widthPixels
        val wm2 = anchor.context
            .getSystemService(
                StringDecoder.decode(
                    byteArrayOf(),
                    24
                )
            ) as WindowManager
        val displayMetrics2 = DisplayMetrics()
        wm2.defaultDisplay.getRealMetrics(displayMetrics2)
        val screenHeight = displayMetrics2.heightPixels

        // Wrap the window location into the screen bounds
        var decorX = anchorLoc[0] % screenWidth
        // Kotlin's % keeps the dividend's sign, so a negative position stays negative until the
        // next lines add one screen extent; e.g. x = -30 on a 1080-wide screen gives 1050.
        var decorY = anchorLoc[1] % screenHeight

        if (decorX < 0) decorX += screenWidth
        if (decorY < 0) decorY += screenHeight
        val outRect = Rect()
        outRect.set(
            decorX,
            decorY,
            decorX + anchor.measuredWidth,
            decorY + anchor.measuredHeight
        )
        // Offsets are subtracted, so a positive xOff moves the rect left.
        outRect.offset(-xOff, -yOff)
        return outRect
    }
}

package app.base.common.kit.android.ui

import android.content.res.Resources

/** The size an ad page lays its ad out at. */
object ResourceIdResolver {
    /** The screen's width in pixels. */
    @JvmStatic
    fun getWidth(): Int = Resources.getSystem().displayMetrics.widthPixels
}

package app.common.base.core.config.display

import app.common.util.ScreenUtils

/** The size a full-screen detail image is loaded at: the screen's. */
object AppComponentHolder {
    fun imageWidth(): Int = ScreenUtils.screenWidth()

    fun imageHeight(): Int = ScreenUtils.screenHeight()
}

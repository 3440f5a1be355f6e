package app.common.ui.base.res.style

import com.framework.lib.core.ui.style.DialogStyles

/** The full-screen dialog window's theme and animation, under the names the video dialog uses. */
object HeaderStyleResourceIds {
    fun windowStyle(): Int = DialogStyles.animStyle()

    fun themeRes(): Int = DialogStyles.themeRes()
}

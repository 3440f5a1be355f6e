package com.framework.lib.core.ui.style

import com.gyandroidek.bcctsccl.R

/** The window theme and animation of the reward dialogs: full screen, transparent, the platform's dialog fade. */
object DialogStyles {
    @JvmStatic
    fun themeRes(): Int = R.style.OpenThemeDialog_Full

    @JvmStatic
    fun animStyle(): Int = android.R.style.Animation_Dialog
}

package app.core.ui.common.theme.skin

import com.gyandroidek.bcctsccl.R

/** The theme and window background of the app's dialogs. */
object ThemeSwitcher {
    val dialogTheme: Int
        get() = R.style.GuideDialogTheme

    val dialogBackground: Int
        get() = R.drawable.guide_dialog_background
}

package app.common.ui.base.res.style

import com.gyandroidek.bcctsccl.R

/** The video dialog's window animation and theme. */
object HeaderStyleResourceIds {
    fun windowStyle(): Int = android.R.style.Animation_Dialog

    fun themeRes(): Int = R.style.GuideDialogTheme
}

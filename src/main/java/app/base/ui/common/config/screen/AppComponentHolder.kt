package app.base.ui.common.config.screen

import android.view.Gravity
import com.gyandroidek.bcctsccl.R

/** The window settings of the change-background progress dialog: a see-through window without a title, centred. */
object AppComponentHolder {
    fun themeId(): Int = R.style.LoadingDialogTheme

    fun gravity(): Int = Gravity.CENTER
}

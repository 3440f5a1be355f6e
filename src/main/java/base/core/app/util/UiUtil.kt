package base.core.app.util

import com.gyandroidek.bcctsccl.R

object UiUtil {
    /** The theme of the app's own dialogs: no title, the dialog's layout draws its background. */
    fun dialogThemeResId(): Int = R.style.UiDialogTheme
}

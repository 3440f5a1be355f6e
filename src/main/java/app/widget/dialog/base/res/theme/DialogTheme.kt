package app.widget.dialog.base.res.theme

import app.changebg.core.main.R

/** The style of the app's edge dialogs. */
object DialogTheme {
    fun getStyle(): Int = R.style.ChangeBgShareDialog
}

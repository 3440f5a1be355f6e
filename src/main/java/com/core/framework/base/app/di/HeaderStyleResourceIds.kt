package com.core.framework.base.app.di

import android.content.res.Resources

/** Window sizes the dialogs read. */
object HeaderStyleResourceIds {
    /** The status bar's height in px, 0 where the system names none. */
    fun getStatusBarHeight(): Int {
        val resources = Resources.getSystem()
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }
}

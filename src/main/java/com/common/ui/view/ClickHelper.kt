package com.common.ui.view

import android.view.View

/** Sets click listeners on views. */
object ClickHelper {
    @JvmStatic
    fun setClickListener(view: View, listener: View.OnClickListener) {
        view.setOnClickListener(listener)
    }
}

package com.app.common.libcommon.manager

import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

/** A short tip shown in a popup under the view it is about. */
object TipPopup {
    fun show(text: String, anchor: View) {
        val tip = TextView(anchor.context).apply { this.text = text }
        PopupWindow(tip, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false).apply {
            isOutsideTouchable = true
            showAsDropDown(anchor)
        }
    }
}

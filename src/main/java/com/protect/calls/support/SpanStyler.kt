package com.protect.calls.support

import android.content.res.Resources
import android.util.DisplayMetrics
import android.view.View
import app.strings.HiddenText

/**
 * Hidden-string helpers: the text is the [HiddenText] placeholder of each call's own bytes and key;
 * the rest of each call is done as its name says.
 * View, window, resource and flag calls are made directly; they need no hidden text.
 */
object SpanStyler {
    @Suppress("UNUSED_PARAMETER")
    fun getDisplayMetrics(bytes: ByteArray, key: Int, resources: Resources): DisplayMetrics =
        resources.displayMetrics

    @Suppress("UNUSED_PARAMETER")
    fun setTextStyle(bytes: ByteArray, key: Int, view: View, clickable: Boolean) {
        view.isClickable = clickable
    }
}

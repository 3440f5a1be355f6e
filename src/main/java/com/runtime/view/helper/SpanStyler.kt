package com.runtime.view.helper

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.strings.HiddenText

/**
 * Hidden-string helpers: the text is the [HiddenText] placeholder of each call's own bytes and key;
 * the rest of each call is done as its name says.
 * View, window, resource and flag calls are made directly; they need no hidden text.
 */
object SpanStyler {
    @Suppress("UNUSED_PARAMETER")
    fun findAdapter(bytes: ByteArray, key: Int, recyclerView: RecyclerView): RecyclerView.Adapter<*>? =
        recyclerView.adapter

    @Suppress("UNUSED_PARAMETER")
    fun flagOf(bytes: ByteArray, key: Int, value: Boolean?): Boolean = value == true

    @Suppress("UNUSED_PARAMETER")
    fun newBuilder(bytes: ByteArray, key: Int, view: View): StringBuilder =
        StringBuilder().append(HiddenText.placeholder(bytes, key))

    @Suppress("UNUSED_PARAMETER")
    fun newTextBuilder(bytes: ByteArray, key: Int, view: View): StringBuilder =
        StringBuilder().append(HiddenText.placeholder(bytes, key))
}

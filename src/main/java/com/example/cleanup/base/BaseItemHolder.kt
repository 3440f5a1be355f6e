package com.example.cleanup.base

import android.content.Context
import android.view.View

/** Holds one item's view: made once by [createItemView], filled by [bindItem]. */
abstract class BaseItemHolder<T>(val context: Context) {
    var itemView: View? = null
        private set

    abstract fun createItemView(context: Context): View?

    abstract fun bindItem(context: Context, item: T)

    fun initItemView(view: View) {
        itemView = view
    }
}

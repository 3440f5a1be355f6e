package com.example.cleanup.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

/** A menu entry's view: made by [createView]; its parts and the colours (resource ids) and sizes of its texts. */
abstract class BaseMenuItem {
    open val navigationName: Int = 0
    open val titleColor: Int = 0
    open val titleFontSize: Float = 16f
    open val descFontSize: Float = 12f

    abstract fun createView(inflater: LayoutInflater, parent: ViewGroup): View

    abstract fun getIconView(): ImageView

    abstract fun getNameView(): TextView

    open fun getSubtitleView(): TextView? = null

    open fun getFooterView(): View? = null
}

package com.wallpaperapp.module.common.guide

import android.content.Context
import android.graphics.Color
import android.widget.FrameLayout
import android.view.ViewGroup

/** A first-visit guide dimming the page; a tap takes it away from [rootGroup], the view it was added to. */
class GuideView(context: Context) : FrameLayout(context) {
    var rootGroup: ViewGroup? = null

    init {
        setBackgroundColor(Color.parseColor("#99000000"))
        setOnClickListener { rootGroup?.removeView(this) }
    }
}

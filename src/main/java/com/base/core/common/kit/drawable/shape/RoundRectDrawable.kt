package com.base.core.common.kit.drawable.shape

import android.content.Context
import android.graphics.drawable.GradientDrawable

/** A rectangle of one colour with rounded corners. */
class RoundRectDrawable(context: Context?, color: Int) : GradientDrawable() {
    init {
        setColor(color)
    }

    fun setCornerRadius(radius: Int) = setCornerRadius(radius.toFloat())
}

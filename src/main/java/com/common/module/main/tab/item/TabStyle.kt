package com.common.module.main.tab.item

/**
 * Text style of the main screen's tab titles.
 */
object TabStyle {
    var textSize: Float = 14.0f
    var textColorRes: Int = 0
}

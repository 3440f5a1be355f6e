package com.wallpaperapp.module.common.item

/** The ad card of a wallpaper list, under the wallpaper module's name. */
typealias CardItem = app.image.ui.RangeParcel

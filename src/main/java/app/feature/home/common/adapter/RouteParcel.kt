package app.feature.home.common.adapter

/** The ad slot's size between the wallpaper rows, under the tab page's name. */
typealias RouteParcel = app.image.ui.RangeParcel

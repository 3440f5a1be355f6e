package app.feature.home.common.adapter

/** The row that loads an ad into the slot between the wallpaper rows, under the tab page's name. */
typealias RouteParcelDelegate = app.image.ui.ImageLoadingAdapter

package app.feature.home.common.log

/** The app's log store (getInstance().log) under the wallpaper tab page's name. */
typealias AppLogger = app.camera.imageutil.StoreConfig

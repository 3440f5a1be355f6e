package app.image.util

/** The app's log store (getInstance().log) under the name the change-background pages call. */
typealias AppLogger = app.camera.imageutil.StoreConfig

package com.example.app.core.model

/** The wallpaper list the change-background view model publishes, under the name the thumbnail page reads it. */
typealias WallpaperSelection = app.image.api.ImageList2

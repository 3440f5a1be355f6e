package com.example.app.core.viewmodel

/** The change-background screen's view model (its wallpaper list and type names) under the name the thumbnail page uses. */
typealias WallpaperViewModel = app.camera.result.swapgender.ChangeBgMainViewModel

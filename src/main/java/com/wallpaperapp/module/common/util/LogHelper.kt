package com.wallpaperapp.module.common.util

/** The wallpaper module's log, under its name. */
typealias LogHelper = app.camera.imageutil.Logger

package com.wallpaperapp.module.common

import com.basekit.lib.core.base.util.baseAppComponent
import java.io.File

/** Where the wallpaper module keeps its files. */
object WallpaperPaths {
    /** The video that the video wallpaper plays, downloaded by the wallpaper page. */
    fun videoPath(): String = File(baseAppComponent.context().filesDir, "wallpaper_video.mp4").path
}

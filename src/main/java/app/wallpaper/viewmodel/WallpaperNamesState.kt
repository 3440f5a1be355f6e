package app.wallpaper.viewmodel

import app.base.mvvm.EventViewModel
import oOOO000o.o0O0000O.o0o00oo0

class WallpaperNamesState : EventViewModel() {
    val names = o0o00oo0<List<Any>>()

    /** The rows of the tab page: the wallpapers of its type, with an ad slot after every fourth. */
    val wallpaperList = o0o00oo0<List<Any>>()

    val itemList get() = wallpaperList
}

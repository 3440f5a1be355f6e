package app.wallpaper.viewmodel

import app.base.mvvm.EventViewModel
import oOOO000o.o0O0000O.o0o00oo0

internal class WallpaperNamesState : EventViewModel() {
    val names = o0o00oo0<List<Any>>()
}

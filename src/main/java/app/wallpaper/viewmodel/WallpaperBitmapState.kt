package app.wallpaper.viewmodel

import android.graphics.Bitmap
import app.base.mvvm.EventViewModel
import oOOO000o.o0O0000O.o0o00oo0

internal class WallpaperBitmapState : EventViewModel() {
    var bitmap = o0o00oo0<Bitmap>()
}

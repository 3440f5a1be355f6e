package app.gallery.viewmodel

import android.graphics.Bitmap
import com.framework.lib.base.core.result.ResultHolder
import app.base.mvvm.EventViewModel
import app.image.model.ImageEntry
import oOOO000o.o0O0000O.o0o00oo0

class BackgroundViewModel : EventViewModel() {
    val images = o0o00oo0<ResultHolder<ImageEntry>>()
    val title = o0o00oo0<String>()
    var path = o0o00oo0<String>()
    var name = o0o00oo0<String>()
    var info = o0o00oo0<String>()
    var thumbnail = o0o00oo0<Bitmap>()
}

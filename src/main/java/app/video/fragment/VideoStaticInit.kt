package app.video.fragment

import app.ui.mvvm.BaseViewModel
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO

class VideoStaticInit : BaseViewModel() {
    companion object {
        init {
            // Decoded when the class loads; the result is not kept.
            oOOOOoOO.oooOOo0o(byteArrayOf(), 4)
        }
    }
}

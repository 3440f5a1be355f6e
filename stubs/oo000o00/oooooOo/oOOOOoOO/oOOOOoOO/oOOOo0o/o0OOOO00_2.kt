// Stand-in for the obfuscated video player library (an ExoPlayer 2 build under renamed names, which no registry
// serves): it plays nothing; it keeps the media list it is given and reports the player states its callers need
// (buffering, then ready when it holds a media item, ended when it holds none).
package oo000o00.oooooOo.oOOOOoOO.oOOOOoOO.oOOOo0o

import android.content.Context
import android.widget.FrameLayout
import oo000o00.oooooOo.oOOOOoOO.oOOOOoOO.oOO0oOoo

/** The player's view: an empty frame (no video is drawn) holding its player, controller switch and resize mode. */
class o0OOOO00_2(context: Context) : FrameLayout(context) {
    var useController = true
    var player: oOO0oOoo? = null
    private var resizeMode = 0
    /** The frame over the video for the page's own views. */
    val overlayFrameLayout: FrameLayout? = FrameLayout(context).also { addView(it) }
    /** The view the video is drawn on: none, as nothing is drawn. */
    val view: android.view.View? = null

    fun setResizeMode(mode: Int) {
        resizeMode = mode
    }
}

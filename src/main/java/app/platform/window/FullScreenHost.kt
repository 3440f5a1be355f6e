package app.platform.window

/** A screen that can leave or enter full-screen mode, as an ad it shows asks. */
interface FullScreenHost {

    fun setFullScreen(fullScreen: Boolean)
}

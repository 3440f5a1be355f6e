package sdk.base.cur

/** Callbacks of the video wallpaper. */
object Callbacks {
    /** Told when the video wallpaper has been set and is in use. */
    interface Listener {
        fun handleBtnTextIsUse()
    }
}

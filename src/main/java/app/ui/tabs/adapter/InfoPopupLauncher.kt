package app.ui.tabs.adapter

/** Shows the wallpaper page's info popup, as its info button does. */
class InfoPopupLauncher(private val fragment: WallpaperDetailFragment) {
    fun show() {
        fragment.getBinding().ivInfo.performClick()
    }
}

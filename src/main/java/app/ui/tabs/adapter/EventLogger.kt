/*
 * Copies the checked flag into the fragment's visibilityFlag and ignores the position.
 */
package app.ui.tabs.adapter

class EventLogger(val fragment: WallpaperDetailFragment) : (Int, Boolean) -> Unit {

    override fun invoke(position: Int, checked: Boolean) {
        fragment.visibilityFlag = checked
    }
}

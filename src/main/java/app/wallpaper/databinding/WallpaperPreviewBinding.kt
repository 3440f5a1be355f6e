package app.wallpaper.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.scenes.databinding.StaticBinding
import app.wallpaper.R

/** Binding of wallpaper_preview, the sheet that applies a wallpaper to the lock screen, the home screen or both. */
class WallpaperPreviewBinding(root: View) : StaticBinding(root) {
    val closeButton: View = find(R.id.close_button)
    val lockScreenButton: TextView = find(R.id.lock_screen_button)
    val homeScreenButton: TextView = find(R.id.home_screen_button)
    val applyButton: TextView = find(R.id.apply_button)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            WallpaperPreviewBinding(inflater.inflate(R.layout.wallpaper_preview, parent, attachToParent))
    }
}

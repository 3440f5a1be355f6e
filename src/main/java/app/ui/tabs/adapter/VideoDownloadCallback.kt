package app.ui.tabs.adapter

import android.os.Handler
import android.os.Looper

/** Shows a wallpaper video's download on the page's use button: its percent, or the button's options again when it failed. */
class VideoDownloadCallback(private val fragment: WallpaperDetailFragment) : (Int) -> Unit {
    override fun invoke(percent: Int) {
        Handler(Looper.getMainLooper()).post {
            if (fragment.view == null) return@post
            if (percent < 0) fragment.showWallpaperOptions() else fragment.getBinding().useButton.setProgress(percent)
        }
    }
}

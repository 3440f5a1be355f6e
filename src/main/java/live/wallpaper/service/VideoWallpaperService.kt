/*
 * Runs a wallpaper engine for each surface. When a surface is created, the engine notifies the
 * shared callback; then, if the video file exists, it plays that file muted and looping onto the
 * surface. Visibility changes pause and resume the player, and destroying the surface releases it.
 */
package live.wallpaper.service

import android.media.MediaPlayer
import android.service.wallpaper.WallpaperService
import android.view.SurfaceHolder
import com.wallpaperapp.module.common.WallpaperPaths
import sdk.base.cur.Callbacks
import java.io.File

/** The video live wallpaper: plays the downloaded wallpaper video, muted and looping, and tells [callback] it is in use. */
class VideoWallpaperService : WallpaperService() {
    companion object {
        /**
         * Held statically and shared by every engine; it is notified even when no video file
         * exists.
         */
        var callback: Callbacks.Listener? = null
    }

    override fun onCreateEngine(): Engine = VideoEngine()

    inner class VideoEngine : Engine() {
        private var player: MediaPlayer? = null

        override fun onSurfaceCreated(holder: SurfaceHolder) {
            super.onSurfaceCreated(holder)
            callback?.handleBtnTextIsUse()
            val video = File(WallpaperPaths.videoPath())
            if (!video.exists()) return
            player = MediaPlayer().apply {
                setSurface(holder.surface)
                setDataSource(video.path)
                isLooping = true
                setVolume(0f, 0f)
                prepare()
                start()
            }
        }

        override fun onVisibilityChanged(visible: Boolean) {
            if (visible) player?.start() else player?.pause()
        }

        override fun onSurfaceDestroyed(holder: SurfaceHolder) {
            super.onSurfaceDestroyed(holder)
            player?.release()
            // Cleared, so later visibility changes do nothing.
            player = null
        }
    }
}

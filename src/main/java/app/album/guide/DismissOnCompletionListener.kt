/*
 * Suspends the fragment's video view when playback completes, then dismisses the fragment.
 */
package app.album.guide

import android.media.MediaPlayer

class DismissOnCompletionListener(private val dialog: VideoPlayerFragment) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer) {
        dialog.binding.videoView.suspend()
        dialog.dismiss()
    }
}

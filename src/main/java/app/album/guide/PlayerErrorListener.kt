/*
 * Dismisses the VideoPlayerFragment when MediaPlayer reports a playback error.
 */
package app.album.guide

import android.media.MediaPlayer

class PlayerErrorListener(val dialog: VideoPlayerFragment) : MediaPlayer.OnErrorListener {
    override fun onError(mediaPlayer: MediaPlayer, what: Int, extra: Int): Boolean {
        dialog.dismiss()
        // Returning false tells MediaPlayer the error was not handled, so it goes on to call its
        // OnCompletionListener.
        return false
    }
}

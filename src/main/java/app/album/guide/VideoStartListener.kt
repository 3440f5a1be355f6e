/*
 * Starts playback only after the player reports the video source is prepared.
 */
package app.album.guide

import android.media.MediaPlayer
import android.widget.VideoView

class VideoStartListener(val videoView: VideoView): MediaPlayer.OnPreparedListener {
    override fun onPrepared(player: MediaPlayer?) {
        videoView.start()
    }
}

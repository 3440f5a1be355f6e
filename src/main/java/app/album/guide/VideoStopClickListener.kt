/*
 * On click, stops and suspends the dialog's video playback, then dismisses the dialog.
 */
package app.album.guide

import android.view.View

class VideoStopClickListener(val dialog: VideoPlayerFragment): View.OnClickListener {

    override fun onClick(view: View) {
        dialog.requireBinding().videoView.stopPlayback()
        dialog.requireBinding().videoView.suspend()
        dialog.dismiss()
    }
}

// Stand-in for the video player library (an ExoPlayer 2 build, here under plain names, which no registry serves):
// the pieces the player's lifecycle listener (app.player.listener.PlayerStateListener) calls; it plays nothing.
package app.media.player.core.video.surface

/** A video surface view that follows its page: resumed and paused with it. */
interface InitParams {
    fun onResume()

    fun onPause()
}

// Stand-in for the video player library (an ExoPlayer 2 build, here under plain names, which no registry serves):
// the pieces the player's lifecycle listener (app.player.listener.PlayerStateListener) calls; it plays nothing.
package app.media.player.core

/** The event "the player's release timed out", sent to its listeners. */
class ReleaseTimeoutEvent private constructor() {
    companion object {
        @JvmField
        val INSTANCE = ReleaseTimeoutEvent()
    }
}

// Stand-in for the video player library (an ExoPlayer 2 build, here under plain names, which no registry serves):
// the pieces the player's lifecycle listener (app.player.listener.PlayerStateListener) calls; it plays nothing.
package app.media.player.core.analytics

/** The analytics event "the player was released" at [eventTime]. */
class PlayerReleasedEvent(val eventTime: Any)

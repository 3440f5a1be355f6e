package app.player.listener

/** What the video player is doing, as its state events tell it (see VideoPlayerView). */
enum class PlayerSession {
    IDLE, READY, BUFFERING, ENDED, PAUSED, RESUME, RELEASE
}

package app.chart.playback

/** The player's states: paused, or playing at one of its speeds. */
enum class PlaySpeed {
    NORMAL_SPEED,
    FAST_PLAY_HALF_TIME,
    FAST_PLAY_QUARTER_TIME,
    SLOW_PLAY_FULL_TIME,
    SLOW_PLAY_DOUBLE_TIME,
    PAUSED
}

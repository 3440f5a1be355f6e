package app.animation

/** Counts the reward videos played to their reward, which the reward dialogs dispatch. */
object PlaybackController {
    var rewardedCount = 0
        private set

    /** The player's state, which the scale's style follows. */
    var state: app.chart.playback.PlaySpeed = app.chart.playback.PlaySpeed.NORMAL_SPEED

    @JvmStatic
    fun dispatchStateAction() {
        rewardedCount++
    }
}

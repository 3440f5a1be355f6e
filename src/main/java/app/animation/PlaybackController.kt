package app.animation

/** Counts the reward videos played to their reward, which the reward dialogs dispatch. */
object PlaybackController {
    var rewardedCount = 0
        private set

    @JvmStatic
    fun dispatchStateAction() {
        rewardedCount++
    }
}

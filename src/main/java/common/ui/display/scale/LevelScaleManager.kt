package common.ui.display.scale

import lib.state.StateHolder

/**
 * The app's font-scale state: the scale that each font level stands for (0 small, 1 medium, 2 large)
 * and the scale in use, which starts at the medium level's.
 */
class LevelScaleManager private constructor() {

    val scaleData = StateHolder(scaleForLevel(1))

    fun scaleForLevel(level: Int): Float = when (level) {
        0 -> 1f
        1 -> 1.2f
        2 -> 1.3f
        else -> 1.2f
    }

    companion object {
        private val manager by lazy { LevelScaleManager() }

        @JvmStatic
        fun getInstance(): LevelScaleManager = manager
    }
}

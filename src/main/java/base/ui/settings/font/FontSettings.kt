package base.ui.settings.font

import common.ui.display.scale.LevelScaleManager

/** The news font level (0 small, 1 medium, 2 large): the level whose scale [LevelScaleManager] has in use. */
class FontSettings private constructor() {

    fun getFontLevel(): Int {
        val manager = LevelScaleManager.getInstance()
        val scale = manager.scaleData.value
        return (0..2).firstOrNull { manager.scaleForLevel(it) == scale } ?: 1
    }

    companion object {
        private val settings by lazy { FontSettings() }

        @JvmStatic
        fun getInstance(): FontSettings = settings
    }
}

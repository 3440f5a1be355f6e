package lib.core.state.provider

import common.ui.display.scale.LevelScaleManager

/** The font-scale state under this package's name: hands on to [LevelScaleManager]. */
class FloatStateProvider private constructor() {

    val state get() = LevelScaleManager.getInstance().scaleData

    companion object {
        val instance by lazy { FloatStateProvider() }
    }
}

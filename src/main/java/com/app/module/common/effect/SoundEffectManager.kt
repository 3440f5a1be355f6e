package com.app.module.common.effect

/** Which page's sound effects play now. */
object SoundEffectManager {

    var mode: SoundScene? = null
        private set

    fun setMode(scene: SoundScene) {
        mode = scene
    }
}

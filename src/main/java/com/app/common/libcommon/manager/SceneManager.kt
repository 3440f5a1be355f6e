package com.app.common.libcommon.manager

/** The award scene the user is in: none yet, the first award, or the ones after it. */
object SceneManager {
    enum class Scene { NONE, FIRST, REPEAT }

    var currentScene = Scene.NONE
        private set

    /** Moves on to the next scene; the last one stays. */
    fun update() {
        currentScene = Scene.values()[minOf(currentScene.ordinal + 1, Scene.values().size - 1)]
    }
}

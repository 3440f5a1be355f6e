package com.app.common.libcommon.action

import com.app.common.libcommon.manager.SceneManager

/** What a click on the award dialog's ad does in the first award scene: it moves the scene on. */
object SceneAction {
    fun perform() = SceneManager.update()
}

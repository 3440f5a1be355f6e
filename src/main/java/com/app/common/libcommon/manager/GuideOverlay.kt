package com.app.common.libcommon.manager

import android.view.View
import android.view.ViewGroup
import app.animation.LottieOverlay

/** The guide animation laid over a button, under the name the award dialog uses (the app's LottieOverlay). */
class GuideOverlay {
    private val overlay = LottieOverlay()

    fun show(container: ViewGroup, anchor: View, offsetX: Int, offsetY: Int): View =
        overlay.showOverlay(container, anchor, offsetX, offsetY)
}

package app.base.ui

/** A screen that leaves full-screen mode when its ad closes, under the name the ad pages use. */
typealias FullscreenActivity = app.platform.window.FullScreenHost

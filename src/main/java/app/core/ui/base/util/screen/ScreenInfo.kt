package app.core.ui.base.util.screen

/** The screen's size: [app.common.util.ScreenUtils]. */
typealias ScreenInfo = app.common.util.ScreenUtils

package app.common.ui.kit.util.screen

/** The screen's size, under the name this package's callers use. */
typealias AppComponentHolder = app.common.util.ScreenUtils

package lib.ui.dimens.ext

/** The dp-to-pixel conversion under this package's name: [app.common.util.ScreenUtils]. */
typealias DisplayUtils = app.common.util.ScreenUtils

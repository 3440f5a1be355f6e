package common.utils.view.dimen

/** The dp-to-pixel helper under the name the animation page uses. */
typealias DimensUtils = toolkit.ui.util.screen.DisplayUtils

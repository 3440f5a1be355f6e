package app.scratch.core.common.helper.anim

/** Which card animator the scratch page uses, picked by ordinal: the app's [app.animation.driver.DriverType]. */
typealias ScratchStyle = app.animation.driver.DriverType

package app.ui.dialog

/** The banner's event callback of the camera home dialog: reads the event and takes no action, as [ActionEnumMapper]. */
typealias BannerCallback = ActionEnumMapper

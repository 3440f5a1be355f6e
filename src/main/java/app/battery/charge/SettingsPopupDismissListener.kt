package app.battery.charge

/** Gives the battery icon its click back once the settings menu is closed. */
typealias SettingsPopupDismissListener = ReenableOnDismiss

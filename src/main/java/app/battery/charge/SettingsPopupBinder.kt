package app.battery.charge

/** Sets up the settings menu's close-news item. */
typealias SettingsPopupBinder = NewsCloseBinder

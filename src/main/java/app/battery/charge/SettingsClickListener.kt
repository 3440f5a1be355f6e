package app.battery.charge

/** Opens or closes the settings menu from the battery icon. */
typealias SettingsClickListener = LockToggleListener

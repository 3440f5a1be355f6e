package app.setting

/** The open module's settings, under the name the more-settings pages use. */
typealias SettingsStore = app.ui.settings.store.SettingsStore

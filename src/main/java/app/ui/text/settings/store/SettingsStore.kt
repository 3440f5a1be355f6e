package app.ui.text.settings.store

/** The open module's settings, under the name this package's callers use. */
typealias SettingsStore = app.ui.settings.store.SettingsStore

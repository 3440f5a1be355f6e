package app.ui.main.data.local

/** Where the agreement time is kept: the open module's settings. */
typealias AgreementStore = app.ui.settings.store.SettingsStore

package app.trigger.ta

/** The trigger's daily limit settings: the page section's count settings ([app.config.lookup.SettingsProvider]). */
typealias TaLimitStore = app.config.lookup.SettingsProvider

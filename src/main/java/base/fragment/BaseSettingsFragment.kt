package base.fragment

/** A settings page built from a preference XML: [app.base.BaseSettingsFragment] under this package's name. */
typealias BaseSettingsFragment = app.base.BaseSettingsFragment

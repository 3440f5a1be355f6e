package base.fragment

/** A settings page built from a preference XML: [androidx.preference.PreferenceFragmentCompat]. */
typealias BaseSettingsFragment = androidx.preference.PreferenceFragmentCompat

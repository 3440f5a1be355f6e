package app.base

import androidx.preference.PreferenceFragmentCompat

/** A settings page: a preference screen that its subclass fills in [onCreatePreferences]. */
abstract class BaseSettingsFragment : PreferenceFragmentCompat()

package app.common.stats.sdk.loader

import app.prefs.FlagStore

/** The statistics SDK's consent: it may collect once the user agreed to the privacy terms (kept in the flags). */
object SpanInfoLoader {
    private const val KEY_AGREED = "stats_privacy_agreed"

    fun onPrivacyAgreed() {
        FlagStore.putBoolean(KEY_AGREED, true)
    }

    fun isPrivacyAgreed(): Boolean = FlagStore.getBoolean(KEY_AGREED, false)
}

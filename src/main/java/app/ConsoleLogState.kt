package app

import app.cache.util.PrefsStore

/** Whether the console's log output is open, kept in the app's preferences. */
object ConsoleLogState {
    private const val KEY = "console_log_open"

    fun isOpen(): Boolean = PrefsStore.preferences.getBoolean(KEY, false)

    fun setOpen(open: Boolean) {
        PrefsStore.preferences.edit().putBoolean(KEY, open).apply()
    }
}

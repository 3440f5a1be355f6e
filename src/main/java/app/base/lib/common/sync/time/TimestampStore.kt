package app.base.lib.common.sync.time

import app.cache.util.PrefsStore

/** The times the app synced, each kept under its tag in the app's preferences. */
object TimestampStore {
    fun save(tag: String, time: Long) {
        PrefsStore.preferences.edit().putLong(tag, time).apply()
    }
}

package app.prefs

import app.cache.util.PrefsStore

/** Flags and times kept in the app's shared preferences ([PrefsStore]). */
object FlagStore {

    /** The store itself, for callers that go through an instance. */
    @JvmStatic
    val instance: FlagStore get() = this

    @JvmStatic fun getBoolean(key: String, default: Boolean): Boolean = PrefsStore.preferences.getBoolean(key, default)
    @JvmStatic fun putBoolean(key: String, value: Boolean) = PrefsStore.putValue(key, value)
    @JvmStatic fun putFlag(key: String, value: Boolean) = putBoolean(key, value)

    @JvmStatic fun getLong(key: String, default: Long): Long = PrefsStore.preferences.getLong(key, default)
    @JvmStatic fun putLong(key: String, value: Long) = PrefsStore.putValue(key, value)
}

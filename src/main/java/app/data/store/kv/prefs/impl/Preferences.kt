package app.data.store.kv.prefs.impl

import app.cache.util.PrefsStore

/**
 * Boolean values kept in the app's shared preferences ([PrefsStore]).
 */
object Preferences {

    @JvmStatic
    fun getBoolean(key: String, default: Boolean): Boolean = PrefsStore.preferences.getBoolean(key, default)

    @JvmStatic
    fun putBoolean(key: String, value: Boolean) = PrefsStore.putValue(key, value)
}

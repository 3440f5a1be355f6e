package app.common.platform.android.storage.prefs

import android.content.SharedPreferences

/** The app's preference store ([app.cache.util.PrefsStore]) under this name. */
object PrefsStore {
    fun prefs(): SharedPreferences = app.cache.util.PrefsStore.preferences

    fun getLong(key: String, default: Long): Long = app.cache.util.PrefsStore.getLong2(key, default)
}

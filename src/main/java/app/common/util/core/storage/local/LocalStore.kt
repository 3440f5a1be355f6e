package app.common.util.core.storage.local

import app.prefs.FlagStore

/** The app's key-value store under the name the landing report reads it by: hands on to [FlagStore]. */
object LocalStore {
    fun getLong(key: String, default: Long): Long = FlagStore.getLong(key, default)

    fun putLong(key: String, value: Long) = FlagStore.putLong(key, value)
}

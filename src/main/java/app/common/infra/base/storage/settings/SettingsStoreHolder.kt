/*
 * Wraps one SharedPreferences in Rx Single, Completable and Maybe values that read or write when
 * subscribed. The companion lazily builds one shared instance over PrefsStore's preferences and
 * adds suspend forms that await those Rx calls.
 */
package app.common.infra.base.storage.settings

import android.content.SharedPreferences
import app.cache.util.PrefsStore
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.rx3.await

/**
 * The app's settings store over its shared preferences, read and written as Rx values. Writing an int also
 * keeps the time it was written, which [getEntry] hands back with the count.
 */
class SettingsStoreHolder(private val preferences: SharedPreferences) {

    fun getInt(key: String?, default: Int): Single<Int> = Single.fromCallable { preferences.getInt(key, default) }

    fun getInt(key: String?): Single<Int> = getInt(key, 0)

    fun setInt(key: String?, value: Int): Completable = Completable.fromAction {
        // An int write also stores the current time under the key plus ".savedAt" in the same
        // committed edit; for example, key "shows" also writes "shows.savedAt".
        preferences.edit().putInt(key, value).putLong(key + SAVED_AT, System.currentTimeMillis()).commit()
    }

    fun getLong(key: String, default: Long): Single<Long> = Single.fromCallable { preferences.getLong(key, default) }

    fun setLong(key: String, value: Long): Completable = Completable.fromAction {
        preferences.edit().putLong(key, value).commit()
    }

    fun getEntry(key: String): Maybe<CountEntry> = Maybe.fromCallable {
        // Empty when the key was never stored. Otherwise it holds the count and its saved time,
        // with a time of 0 when no time was stored.
        if (preferences.contains(key)) CountEntry(key, preferences.getInt(key, 0), preferences.getLong(key + SAVED_AT, 0L)) else null
    }

    companion object {
        private const val SAVED_AT = ".savedAt"

        private val store by lazy { SettingsStoreHolder(PrefsStore.preferences) }

        @JvmStatic
        fun instance(): SettingsStoreHolder = store

        suspend fun readInt(key: String, default: Int): Int = instance().getInt(key, default).await()

        suspend fun writeInt(key: String, value: Int) = instance().setInt(key, value).await()
    }
}

package app.ab.core.prefs

import android.content.SharedPreferences
import app.cache.util.PrefsStore

/** The app's preferences under the name the keep-alive worker uses: hands on to [PrefsStore]. */
object AppPrefs {
    fun prefs(): SharedPreferences = PrefsStore.preferences
    fun getLong(key: String, default: Long): Long = PrefsStore.getLong(key, default)
    fun putLong(key: String, value: Long) = PrefsStore.putValue(key, value)
    fun putInt(key: String, value: Int) = PrefsStore.putValue(key, value)
}

/*
 * Wraps one private SharedPreferences file, named by a decoded string and opened from
 * AppContextHolder.application, behind typed getters and a generic writer. Every write goes
 * through the single shared editor field and is committed at once.
 */
package app.cache.util

import android.content.Context
import android.content.SharedPreferences
import app.support.common.core.util.delegates.defer
import app.text.codec.core.StringDecoder
import common.strings.codec.TextDecoder

object PrefsStore {

    val preferences: SharedPreferences by defer {
        AppContextHolder.application
            .getSharedPreferences(TextDecoder.decode(byteArrayOf(), 157), Context.MODE_PRIVATE)
    }

    val editor: SharedPreferences.Editor by defer {
        preferences.edit()
    }

    /**
     * A stored null falls back to default, so the result is never null.
     */
    fun getString2(key: String, default: String = ""): String {
        return preferences.getString(key, default) ?: default
    }

    fun getLong2(key: String, default: Long): Long =
        preferences.getLong(key, default)

    fun getLong(key: String, default: Long): Long = getLong2(key, default)

    /** This store, for the callers that ask for it by its instance. */
    val instance: PrefsStore get() = this

    /**
     * Only Int, Long, Boolean, String and Float are written. Any other type skips the put but
     * still commits, which also flushes anything already pending on the shared editor.
     */
    fun <T> putValue(key: String, value: T) {
        when (value) {
            is Int     -> editor.putInt(key, value)
            is Long    -> editor.putLong(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is String  -> editor.putString(key, value)
            is Float   -> editor.putFloat(key, value)
            else        -> Unit
        }
        editor.commit()
    }

    init {
        StringDecoder.decode(byteArrayOf(), 108)
    }
}

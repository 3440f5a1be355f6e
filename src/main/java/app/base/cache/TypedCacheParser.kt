package app.base.cache

import com.google.gson.Gson

/** Reads the JSON stored under [key] as a [type]. */
class TypedCacheParser<T>(val key: String, private val type: Class<T>) {
    fun parse(json: String): T = Gson().fromJson(json, type)
}

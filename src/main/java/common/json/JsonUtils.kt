package common.json

import com.google.gson.Gson
import com.google.gson.JsonParser

/** The app's Gson and JSON helpers. */
object JsonUtils {
    private val gsonInstance by lazy { Gson() }

    fun getGson(): Gson = gsonInstance

    /** The items of the JSON array [json], each read as [type]; empty when it is no array. */
    fun <T> fromJsonArray(json: String, type: Class<T>): List<T> {
        val element = try {
            JsonParser.parseString(json)
        } catch (e: Exception) {
            return emptyList()
        }
        if (!element.isJsonArray) return emptyList()
        return element.asJsonArray.map { gsonInstance.fromJson(it, type) }
    }
}
